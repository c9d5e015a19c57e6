/*
 * Builds and dispatches app-level actions from shared configuration. trackEvent sends an ordered
 * map built from a media item, and showWhenResumed opens a reader request only for a live, resumed
 * activity. getSplitSegment reads a code from the bottom navigation config and returns one of its
 * split segments. Each failure path logs a warning and returns early, and getSplitSegment returns
 * an empty string in those cases.
 */
package app.debug.manager

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.content.loader.FontScaleConfig
import app.dialog.launcher.AppLauncher
import app.log.AppLogger
import app.log.LogFormatter
import app.log.Logger
import app.log.core.MediaItem
import app.net.config.card.ServiceSessionHolder
import app.settings.TextStore
import app.strings.StringDecoder
import com.app.ui2.ReaderActivity
import com.x.t.StringDecoder2
import java.util.LinkedHashMap

object DialogLauncher {
 /**
  * Returns this same singleton instance.
  */
 val shared: DialogLauncher get() = this
 private val cachedLabel: String = Base64Decoder.decodeString(byteArrayOf(), 57)

 /**
	* 记录请求回调返回的状态。
	*/
 private fun logFailure(state: ServiceSessionHolder.AdLoadState) {
  AppLogger.logWarning(StringDecoder2.decodeString(byteArrayOf(), 47), StringDecoder.getDecodedText35() + StringDecoder2.decodeString(byteArrayOf(), 112) + state)
 }

 fun trackEvent(item: MediaItem, value: String) {
  // LinkedHashMap keeps insertion order, so the three entries are sent in the order they are put;
  // a null link becomes an empty string, while placeholder is stored as given, even when null.
  val map = LinkedHashMap<String, String?>()
  map.put(StringDecoder2.decodeString(byteArrayOf(), 140), item.link ?: "")
  map.put(Base64Decoder.decodeString(byteArrayOf(), 233), item.placeholder)
  map.put(Base64Decoder.decodeString(byteArrayOf(), 12), value)
  Transmitter.sendMap(StringDecoder2.decodeString(byteArrayOf(), 18), map)
 }

 /**
	* 仅当页面未销毁且处于 RESUMED 状态时发起请求。
	*/
 fun showWhenResumed(context: Context?) {
  if (context == null) {
   AppLogger.logWarning(Base64Decoder.decodeString(byteArrayOf(), 184), Base64Decoder.decodeString(byteArrayOf(), 54))
   return
  }
  if (context !is FragmentActivity) {
   AppLogger.logWarning(StringDecoder2.decodeString(byteArrayOf(), 180), Base64Decoder.decodeString(byteArrayOf(), 213) + context + StringDecoder2.decodeString(byteArrayOf(), 241))
   return
  }
  // A destroyed or finishing activity returns without logging, unlike the two checks above.
  if (context.isDestroyed || context.isFinishing) return
  // Any other state, such as STARTED while paused, skips the request silently.
  if (context.lifecycle.currentState != Lifecycle.State.RESUMED) return
  val url = StringDecoder.getDecodedURL65()
  val args = ReaderActivity.ReaderArgs(url)
  args.cached = false
  // The callback's load state is handed to logFailure, which writes it into a warning.
  AppLauncher.launchRequest(context, args, true) { state ->
   logFailure(state)
  }
 }

 /**
	* 拆分配置中的代码并返回第 i 段，取不到时返回空串。
	*/
 fun getSplitSegment(i: Int): String {
  val cfg = FontScaleConfig.getInstance().getBottomNavConfig()
  if (cfg == null) {
   TextStore.warn(Base64Decoder.decodeString(byteArrayOf(), 102), StringDecoder2.decodeString(byteArrayOf(), 253))
   return ""
  }
  val code = cfg.getAppCode()?.getCode()
  if (code.isNullOrEmpty()) {
   TextStore.warn(Base64Decoder.decodeString(byteArrayOf(), 80), Base64Decoder.decodeString(byteArrayOf(), 184))
   return ""
  }
  val parts = code.split(*arrayOf<String>())
  // With three parts, i = 2 passes (2 < 2 is false) and returns parts[2], while i = 3 fails (2 <
  // 3) and returns an empty string.
  if (parts.size - 1 < i) {
   val tag = StringDecoder2.decodeString(byteArrayOf(), 82)
   val builder = StringBuilder()
   LogFormatter.MessageFormatter.ErrorMessageBuilder.errorPrefixSuffix(byteArrayOf(), 135, builder, i)
   // The warning ends with the part count followed by ']'.
   TextStore.warn(tag, builder.append(StringDecoder2.decodeString(byteArrayOf(), 239)).append(parts.size).append(']').toString())
   return ""
  }
  return parts[i]
 }
}
