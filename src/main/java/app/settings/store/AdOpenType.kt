/*
 * Reports app events. Most methods build a parameter map through EventHelpers, add the caller's
 * strings under keys that come from NativeStrings or Base64Decoder, and pass the map together with
 * Transmitter to an EventHelpers send or post call. The parameterless methods instead pass one
 * name from a decoder call to Transmitter.logEvent. The nested Binding object takes a separate
 * path and only writes to the Android log under the tag AdOpenType. No tracking method reads state
 * left by another. The one stored value is scaleLabel, which setup and refresh clear and setText
 * and setScaleText overwrite.
 */
package app.settings.store

import android.content.Context
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.events.EventHelpers
import com.x.t.NativeStrings

/**
 * Reports fixed events, and events carrying string parameters, through [Transmitter].
 */
object AdOpenType {

  /** The animation page's run events (its two modes' starts, a mode change, an ad that failed or was not there): logged. */
  object Binding {
    /**
     * Builds the message by joining the values with spaces after a leading space, so log("error",
     * "timeout") gives "error timeout". With no values, joinToString still emits the prefix, so
     * log("start") gives "start " with a trailing space. A null value appears as the text null.
     * Every Binding method is an expression body over this call, so each one returns the Int from
     * Log.i and logs at info level.
     */
    private fun log(event: String, vararg values: Any?) = android.util.Log.i("AdOpenType", event + values.joinToString(prefix = " ", separator = " "))
    fun startPrimary() = log("startPrimary")
    fun startSecondary() = log("startSecondary")
    fun onModeChanged() = log("modeChanged")
    fun onError(message: String) = log("error", message)
    fun onNotAvailable(message: String) = log("notAvailable", message)
    // The progress page's steps: its item entered and shown (key, title), its test started and completed.
    fun trackEnter(key: String, title: String) = log("enter", key, title)
    fun trackAppear(key: String, title: String) = log("appear", key, title)
    fun trackStart() = log("start")
    fun complete() = log("complete")
    // The progress loading page: shown, and a row or its close button tapped (the row's name).
    fun prepare() = log("prepare")
    /**
     * Takes a CharSequence, so a builder or spanned text can be passed without converting it
     * first; joinToString appends it as text.
     */
    fun trackClick(name: CharSequence) = log("click", name)
  }

  @JvmField
  val binding = Binding

  private val context: Context
    get() = AppContextHolder.getContext()

  /**
   * Shows the pattern every one-value method below follows. A map builder is called with an empty
   * byte array, a fixed number and the value. The value is then also put under a key from a
   * decoder call. Finally the map goes out through sendEvent or postEvent together with
   * Transmitter. Only the decoder object and the numbers differ between these methods.
   */
  fun trackValueEvent1(value: String) {
    // The choice of map builder and the choice of sender vary independently. This method pairs
    // newEventParams with sendEvent, while trackValueEvent2 pairs newParamMap with postEvent.
    val map = EventHelpers.newEventParams(byteArrayOf(), 227, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 64), value)
    // Transmitter is passed as an argument rather than called here, so delivery to it happens
    // inside EventHelpers.
    EventHelpers.sendEvent(byteArrayOf(), 253, Transmitter, map)
  }

  /**
   * A non-null String parameter on a public Kotlin function makes a Java caller passing null fail
   * with a NullPointerException before the body runs. An empty value is passed through unchanged,
   * because nothing here checks for it.
   */
  fun trackValueEvent2(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 96, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 241), value)
    EventHelpers.postEvent(byteArrayOf(), 147, Transmitter, map)
  }

  /**
   * Builds the map from the second argument only, then puts first and second under two separate
   * keys. As a result, second reaches the helpers twice and first once. Swapping the arguments
   * changes both the map's seed and the key each value lands under.
   */
  fun trackPairEvent1(first: String, second: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 200, second)
    map.put(NativeStrings.decodeString(byteArrayOf(), 142), first)
    map.put(NativeStrings.decodeString(byteArrayOf(), 51), second)
    EventHelpers.postEvent(byteArrayOf(), 43, Transmitter, map)
  }

  fun trackValueEvent3(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 190, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 16), value)
    EventHelpers.postEvent(byteArrayOf(), 163, Transmitter, map)
  }

  fun trackValueEvent4(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 0, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 117), value)
    EventHelpers.sendEvent(byteArrayOf(), 219, Transmitter, map)
  }

  /**
   * Methods of this form build no map. One name from a decoder call goes to Transmitter.logEvent,
   * and the method returns whatever logEvent returns.
   */
  fun trackEvent1() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 150))

  fun trackValueEvent5(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 12, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 69), value)
    EventHelpers.postEvent(byteArrayOf(), 122, Transmitter, map)
  }

  fun trackValueEvent6(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 253, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 108), value)
    EventHelpers.postEvent(byteArrayOf(), 111, Transmitter, map)
  }

  fun trackValueEvent7(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 27, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 199), value)
    EventHelpers.postEvent(byteArrayOf(), 37, Transmitter, map)
  }

  /**
   * Each name is fixed by both the decoder object and the number. Using NativeStrings with the
   * same number would pass that number to a different decoder.
   */
  fun trackEvent2() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 108))

  fun trackEvent3() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 101))

  fun trackEvent4() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 46))

  fun trackEvent5() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 248))

  /**
   * Mixes decoders: the key for first comes from Base64Decoder and the key for second from
   * NativeStrings.
   */
  fun trackPairEvent2(first: String, second: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 126, second)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 65), first)
    map.put(NativeStrings.decodeString(byteArrayOf(), 59), second)
    EventHelpers.postEvent(byteArrayOf(), 204, Transmitter, map)
  }

  fun trackPairEvent3(first: String, second: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 119, second)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 199), first)
    map.put(NativeStrings.decodeString(byteArrayOf(), 166), second)
    EventHelpers.postEvent(byteArrayOf(), 109, Transmitter, map)
  }

  /**
   * Has the same shape as trackValueEvent1 (newEventParams, one put, sendEvent) with its own
   * numbers.
   */
  fun trackValueEvent8(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 217, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 11), value)
    EventHelpers.sendEvent(byteArrayOf(), 221, Transmitter, map)
  }

  /**
   * The only pair method that combines newEventParams with sendEvent. The others either seed with
   * newParamMap or send with postEvent.
   */
  fun trackPairEvent4(first: String, second: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 152, second)
    map.put(NativeStrings.decodeString(byteArrayOf(), 24), first)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 162), second)
    EventHelpers.sendEvent(byteArrayOf(), 147, Transmitter, map)
  }

  fun trackValueEvent9(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 167, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 50), value)
    EventHelpers.postEvent(byteArrayOf(), 162, Transmitter, map)
  }

  fun trackEvent6() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 210))

  fun trackEvent7() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 162))

  /**
   * Both keys come from Base64Decoder here, so each is fixed only by its number, 117 for first and
   * 83 for second.
   */
  fun trackPairEvent5(first: String, second: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 25, second)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 117), first)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 83), second)
    EventHelpers.postEvent(byteArrayOf(), 75, Transmitter, map)
  }

  fun trackEvent8() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 59))

  /**
   * Combines newEventParams with postEvent. The builder does not determine the sender, so each
   * method's pair must be kept as written.
   */
  fun trackValueEvent10(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 157, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 28), value)
    EventHelpers.postEvent(byteArrayOf(), 39, Transmitter, map)
  }

  fun trackEvent9() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 87))

  fun trackValueEvent11(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 196, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 232), value)
    EventHelpers.postEvent(byteArrayOf(), 184, Transmitter, map)
  }

  fun trackEvent10() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 88))

  fun trackEvent11() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 15))

  fun trackValueEvent12(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 193, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 164), value)
    EventHelpers.sendEvent(byteArrayOf(), 97, Transmitter, map)
  }

  fun trackValueEvent13(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 99, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 74), value)
    EventHelpers.sendEvent(byteArrayOf(), 183, Transmitter, map)
  }

  fun trackEvent12() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 86))

  fun trackValueEvent14(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 220, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 61), value)
    EventHelpers.sendEvent(byteArrayOf(), 100, Transmitter, map)
  }

  fun trackValueEvent15(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 234, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 145), value)
    EventHelpers.sendEvent(byteArrayOf(), 109, Transmitter, map)
  }

  fun trackValueEvent16(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 60, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 84), value)
    EventHelpers.sendEvent(byteArrayOf(), 162, Transmitter, map)
  }

  fun trackValueEvent17(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 152, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 37), value)
    EventHelpers.postEvent(byteArrayOf(), 59, Transmitter, map)
  }

  fun trackValueEvent18(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 53, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 65), value)
    EventHelpers.sendEvent(byteArrayOf(), 199, Transmitter, map)
  }

  fun trackPairEvent6(first: String, second: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 123, second)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 145), first)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 8), second)
    EventHelpers.postEvent(byteArrayOf(), 212, Transmitter, map)
  }

  fun trackEvent13() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 149))

  /**
   * A zero-argument decoder array plus a number is all that selects the key. The value itself
   * never influences which key it is stored under.
   */
  fun trackValueEvent19(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 23, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 36), value)
    EventHelpers.postEvent(byteArrayOf(), 16, Transmitter, map)
  }

  fun trackValueEvent20(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 63, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 11), value)
    EventHelpers.postEvent(byteArrayOf(), 66, Transmitter, map)
  }

  fun trackValueEvent21(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 238, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 156), value)
    EventHelpers.postEvent(byteArrayOf(), 228, Transmitter, map)
  }

  fun trackEvent14() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 195))

  fun trackValueEvent22(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 226, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 212), value)
    EventHelpers.postEvent(byteArrayOf(), 23, Transmitter, map)
  }

  fun trackValueEvent23(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 174, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 108), value)
    EventHelpers.postEvent(byteArrayOf(), 147, Transmitter, map)
  }

  fun trackValueEvent24(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 51, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 46), value)
    EventHelpers.sendEvent(byteArrayOf(), 75, Transmitter, map)
  }

  fun trackValueEvent25(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 165, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 87), value)
    EventHelpers.postEvent(byteArrayOf(), 189, Transmitter, map)
  }

  fun trackEvent15() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 228))

  fun trackValueEvent26(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 58, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 178), value)
    EventHelpers.postEvent(byteArrayOf(), 31, Transmitter, map)
  }

  fun trackPairEvent7(first: String, second: String) {
    // Passes 0 as the number to newParamMap, as trackValueEvent4 does. Nothing in this file treats
    // zero differently from any other number.
    val map = EventHelpers.newParamMap(byteArrayOf(), 0, second)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 83), first)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 203), second)
    EventHelpers.sendEvent(byteArrayOf(), 55, Transmitter, map)
  }

  fun trackPairEvent8(first: String, second: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 134, second)
    map.put(NativeStrings.decodeString(byteArrayOf(), 104), first)
    map.put(NativeStrings.decodeString(byteArrayOf(), 114), second)
    EventHelpers.postEvent(byteArrayOf(), 96, Transmitter, map)
  }

  fun trackPairEvent9(first: String, second: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 215, second)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 68), first)
    map.put(NativeStrings.decodeString(byteArrayOf(), 92), second)
    EventHelpers.postEvent(byteArrayOf(), 97, Transmitter, map)
  }

  fun trackEvent16() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 9))

  fun trackEvent17() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 183))

  fun trackEvent18() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 30))

  fun trackEvent19() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 41))

  fun trackValueEvent27(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 186, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 230), value)
    EventHelpers.sendEvent(byteArrayOf(), 227, Transmitter, map)
  }

  fun trackValueEvent28(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 89, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 176), value)
    EventHelpers.sendEvent(byteArrayOf(), 103, Transmitter, map)
  }

  fun trackValueEvent29(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 166, value)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 53), value)
    EventHelpers.sendEvent(byteArrayOf(), 70, Transmitter, map)
  }

  fun trackEvent20() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 169))

  fun trackValueEvent30(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 217, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 166), value)
    EventHelpers.sendEvent(byteArrayOf(), 170, Transmitter, map)
  }

  fun trackEvent21() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 9))

  fun trackEvent22() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 25))

  /**
   * Both keys come from NativeStrings and the map from newEventParams, but it sends with
   * postEvent, not sendEvent as trackPairEvent4 does.
   */
  fun trackPairEvent10(first: String, second: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 143, second)
    map.put(NativeStrings.decodeString(byteArrayOf(), 69), first)
    map.put(NativeStrings.decodeString(byteArrayOf(), 105), second)
    EventHelpers.postEvent(byteArrayOf(), 7, Transmitter, map)
  }

  fun trackPairEvent11(first: String, second: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 57, second)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 84), first)
    map.put(NativeStrings.decodeString(byteArrayOf(), 231), second)
    EventHelpers.sendEvent(byteArrayOf(), 229, Transmitter, map)
  }

  fun trackEvent23() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 64))

  fun trackPairEvent12(first: String, second: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 203, second)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 206), first)
    map.put(NativeStrings.decodeString(byteArrayOf(), 132), second)
    EventHelpers.postEvent(byteArrayOf(), 143, Transmitter, map)
  }

  fun trackEvent24() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 127))

  /**
   * Has the usual one-value shape. The same argument string reaches the helpers both as the
   * builder's third argument and as the put value.
   */
  fun trackValueEvent31(value: String) {
    val map = EventHelpers.newEventParams(byteArrayOf(), 216, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 5), value)
    EventHelpers.postEvent(byteArrayOf(), 34, Transmitter, map)
  }

  fun trackEvent25() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 89))

  fun trackEvent26() = Transmitter.logEvent(NativeStrings.decodeString(byteArrayOf(), 136))

  fun trackValueEvent32(value: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 98, value)
    map.put(NativeStrings.decodeString(byteArrayOf(), 169), value)
    EventHelpers.postEvent(byteArrayOf(), 219, Transmitter, map)
  }

  fun trackEvent27() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 11))

  /**
   * The only method here with more than two parameters. It seeds the map with fourth, just as the
   * pair methods seed with their last argument, then puts all four values under four keys in
   * argument order. For example, trackDetailedEvent("a", "b", "c", "d") passes "d" to newParamMap
   * and then puts a, b, c and d, so "d" reaches the helpers twice. Keys alternate between the
   * decoders: NativeStrings, Base64Decoder, then NativeStrings twice.
   */
  fun trackDetailedEvent(first: String, second: String, third: String, fourth: String) {
    val map = EventHelpers.newParamMap(byteArrayOf(), 62, fourth)
    map.put(NativeStrings.decodeString(byteArrayOf(), 76), first)
    map.put(Base64Decoder.decodeString(byteArrayOf(), 217), second)
    map.put(NativeStrings.decodeString(byteArrayOf(), 191), third)
    map.put(NativeStrings.decodeString(byteArrayOf(), 211), fourth)
    EventHelpers.postEvent(byteArrayOf(), 47, Transmitter, map)
  }

  fun trackEvent28() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 156))

  /**
   * Like every parameterless tracker here, it can be called any number of times. This object keeps
   * no record of earlier calls, so each call logs the name again.
   */
  fun trackEvent29() = Transmitter.logEvent(Base64Decoder.decodeString(byteArrayOf(), 105))

  /** The scale label that the display-scale pages last applied (e.g. "140%"); a page's setup starts it empty. */
  var scaleLabel: String = ""
    /**
     * Writes happen only inside setup and setText. Refresh and setScaleText reach the property
     * through those two, and code outside AdOpenType can only read it.
     */
    private set

  /**
   * Resets the label so that a page reading it right after setup sees no text left over from an
   * earlier page.
   */
  fun setup() { scaleLabel = "" }

  /**
   * Only delegates to setup, so any change to setup's reset also changes refresh.
   */
  fun refresh() = setup()

  /**
   * Stores the text as given, with no trimming or format check, so "140%" is kept exactly. The
   * last call wins.
   */
  fun setText(text: String) { scaleLabel = text }

  /**
   * Has the same effect as setText; both names lead to one assignment.
   */
  fun setScaleText(text: String) = setText(text)
}
