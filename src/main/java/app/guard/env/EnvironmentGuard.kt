/*
 * Decides whether the app may proceed in its current environment and publishes a readiness flag
 * for callers. Reflective helpers read the app's own package signature and system properties, and
 * a resource-selected mode compares them with expected values and ROM vendor flags. A lazily built
 * MediatorLiveData merges the config provider's page count with the synced user state, recomputing
 * one Boolean on every emission. whenStateReady either observes that LiveData until it yields true
 * or runs isReady once on an IO coroutine.
 */
package app.guard.env

import android.content.Context
import android.tkhctsio.lrctspower.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.core.AppContextHolder
import app.crypto.Logger
import app.codec.Base64Decoder
import app.log.LogFormatter
import app.device.rom.RomFlags
import app.permission.PermissionPolicy
import app.background.io.ProcessNameResolver
import app.sdk.module.config.ServiceLocator
import app.internal.settings.ConfigProvider
import app.sdk.module.data.HostApp
import app.cache.Transmitter
import app.ads.config2.AppConfig as UserState
import app.sync.repository.DataSyncManager
import app.event.data.ApiResponse
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object EnvironmentGuard {
  private const val initStates: Int = 1

  private const val MODE_NONE: Int = 0
  private const val MODE_TWO: Int = 2
  private const val MODE_THREE: Int = 3
  private const val MODE_FOUR: Int = 4

  /**
   * Nullable lazy lookup read by postState, so a missing provider makes both pageCount comparisons
   * there true (null differs from 2 and from -1).
   */
  val configProvider: ConfigProvider? by lazy {
    ServiceLocator.lookup<ConfigProvider>(NativeStrings.decodeString(byteArrayOf(), 111))
  }

  /**
   * Built on first access, which whenStateReady's filtered branch triggers. Any emission from
   * either source reruns postState. If the provider lookup yields null, only the user-state source
   * drives updates.
   */
  val stateLiveData: MediatorLiveData<Boolean> by lazy {
    MediatorLiveData<Boolean>().apply {
      val observer: Observer<Any?> = Observer<Any?> { value -> postState(this, value) }
      ServiceLocator.lookup<ConfigProvider>(NativeStrings.decodeString(byteArrayOf(), 216))?.pageCountLiveData?.let { addSource(it, observer) }
      DataSyncManager.getInstance().getUserState().let { addSource(it, observer) }
    }
  }

  private val fallbackTag: String = Base64Decoder.decodeString(byteArrayOf(), 108)

  /**
   * Fetches a manager object from the application context, then calls a String-taking method on it
   * with the package name. Any Throwable along the way is logged and turns into null, so
   * checkDeviceMode then compares its expected values against null.
   */
  private fun resolveSignature(): String? {
    return try {
      val context = AppContextHolder.application
      // Both the manager getter and its lookup method are resolved reflectively
      val pmObj =
        Context::class.java.getDeclaredMethod(Base64Decoder.decodeString(byteArrayOf(), 91)).invoke(context)
      val signature: String? =
          pmObj.javaClass.getDeclaredMethod(Base64Decoder.decodeString(byteArrayOf(105,
              101, 121, 97, 51, 114, 106, 49, 107, 49, 107, 86, 70, 85, 75, 112, 115, 90, 113, 98, 90, 52, 90, 53, 118, 112, 85, 56, 82, 57, 65, 61, 10), 231),
             String::class.java).invoke(pmObj,
            context.packageName) as String?

      Logger.info(Base64Decoder.decodeString(byteArrayOf(90, 65, 65, 52, 68, 51, 85, 105, 81, 52, 79, 90, 122, 119, 61, 61, 10), 152),
        NativeStrings.decodeString(byteArrayOf(), 163) + signature)
      signature
    } catch (e: Throwable) {
      Logger.warn(
        Base64Decoder.decodeString(byteArrayOf(), 107),
        Base64Decoder.decodeString(byteArrayOf(), 1),
        e
      )
      null
    }
  }

  /**
   * Loads a class by name and calls a static two-String method on it with a null receiver. A null
   * result or any thrown error returns fallback instead.
   */
  @JvmStatic
  fun readSystemProperty(key: String, fallback: String?): String? {
    return try {
      val clazz = Class.forName(Base64Decoder.decodeString(byteArrayOf(), 166))
      val method = clazz.getDeclaredMethod(
        NativeStrings.decodeString(byteArrayOf(), 164),
        String::class.java,
        String::class.java
      )
      method?.isAccessible = true
      method?.invoke(null, key, fallback) as String? ?: fallback
    } catch (e: Throwable) {
      e.printStackTrace()
      fallback
    }
  }

  /**
   * Only vendors A and B are probed, each with its own property key and default. Every other ROM
   * yields false.
   */
  private fun isSpecialRom(): Boolean {
    return when {
      RomFlags.isVendorA() -> readSystemProperty(
        Base64Decoder.decodeString(byteArrayOf(), 109),
        NativeStrings.decodeString(byteArrayOf(), 52)
      ) == Base64Decoder.decodeString(byteArrayOf(), 111)
      RomFlags.isVendorB() -> readSystemProperty(
        Base64Decoder.decodeString(byteArrayOf(), 242),
        Base64Decoder.decodeString(byteArrayOf(), 20)
      ) == NativeStrings.decodeString(byteArrayOf(), 208)
      else -> false
    }
  }

  fun isAllowed(context: Context, checkDeviceMode: Boolean = true): Boolean {
    return true
  }

  // The build's mode resource selects which value and ROM are required; unlisted modes pass
  private fun checkDeviceMode(context: Context): Boolean {
    val mode = context.resources.getInteger(R.integer.p9v)
    Logger.info(NativeStrings.decodeString(byteArrayOf(), 73),
      Base64Decoder.decodeString(byteArrayOf(), 20) + mode)
    return when (mode) {
      MODE_NONE -> true
      // The signature is resolved only inside the mode branches, so mode 0 and unlisted modes skip
      // the reflection entirely.
      1 -> {
        val sig = resolveSignature()
        Base64Decoder.decodeString(byteArrayOf(), 99) == sig && RomFlags.isVendorD()
      }
      // Unlike the other modes, this mode accepts either of two expected values.
      MODE_TWO -> {
        val sig = resolveSignature()
        (NativeStrings.decodeString(byteArrayOf(), 31) == sig
          || NativeStrings.decodeString(byteArrayOf(), 232) == sig) && RomFlags.isVendorA()
      }
      MODE_THREE -> {
        val sig = resolveSignature()
        Base64Decoder.decodeString(byteArrayOf(), 49) == sig && RomFlags.isVendorB()
      }
      MODE_FOUR -> {
        val sig = resolveSignature()
        NativeStrings.decodeString(byteArrayOf(), 159) == sig && RomFlags.isVendorC()
      }
      else -> true
    }
  }

  /**
   * Calls from any process other than the main one send nothing.
   */
  private fun reportToTransmitter(context: Context, packageName: String) {
    if (ProcessNameResolver.isMainProcess(context)) {
      Transmitter.sendMap(
        Base64Decoder.decodeString(byteArrayOf(), 251),
        hashMapOf<String, String>(Base64Decoder.decodeString(byteArrayOf(), 142) to packageName)
      )
    }
  }

  /**
   * Filtering applies only when the host package appears in extraPermissions(). In that case the
   * callback receives every emission, including false ones, until one is true. Otherwise it is
   * invoked exactly once, on an IO thread.
   */
  fun whenStateReady(callback: (Boolean) -> Unit) {
    val needFilter = PermissionPolicy.extraPermissions().indexOf(HostApp.packageName()) != -1
    if (needFilter) {
      observeUntil(stateLiveData) {
        callback(it)
        it
      }
    } else {
      GlobalScope.launch(Dispatchers.IO) {
        callback(isReady())
      }
    }
  }

  /**
   * A failed provider lookup counts as ready. A disabled provider sends an event first and then
   * returns false.
   */
  fun isReady(): Boolean {
    Logger.debug(Base64Decoder.decodeString(byteArrayOf(), 74),
      NativeStrings.decodeString(byteArrayOf(), 187))
    val provider = ServiceLocator.lookup<ConfigProvider>(
      Base64Decoder.decodeString(byteArrayOf(), 189)
    ) ?: return true
    val enabled: Boolean = provider.isEnabled()

    if (!enabled) {
      Transmitter.sendEvent(Base64Decoder.decodeString(byteArrayOf(), 119))
    }
    return enabled
  }

  // Observes until the callback returns true, then detaches itself
  fun <T> observeUntil(source: LiveData<T>, callback: (T) -> Boolean) {
    // observeForever has no lifecycle owner and must be called on the main thread. The observer
    // stays registered for as long as the callback keeps returning false.
    source.observeForever(object : Observer<T> {
      override fun onChanged(value: T) {
        if (callback(value)) {
          source.removeObserver(this)
        }
      }
    })
  }

  fun traceState(action: String, value: String) {
    Logger.debug(Base64Decoder.decodeString(byteArrayOf(), 178), Base64Decoder.decodeString(byteArrayOf(), 107))
  }


  /**
   * Ignores the emitted value and recomputes from current state. For example, pageCount 5 with a
   * successful response gives true, while pageCount -1 gives false whatever the response.
   */
  private fun postState(source: MediatorLiveData<Boolean>, value: Any?) {
    val flagA = configProvider?.pageCount != MODE_TWO && configProvider?.pageCount != -1
    // Before the user state has loaded, this is null, so flagB is false.
    val userState: ApiResponse<UserState>? = DataSyncManager.getInstance().getUserState().value
    val flagB = userState?.isSuccess() == true
    val status = flagA && flagB
    val tag = NativeStrings.decodeString(byteArrayOf(), 46)
    val builder = StringBuilder()
    LogFormatter.appendDecoded(byteArrayOf(), 103, builder, status)
    LogFormatter.appendDecoded(byteArrayOf(), 162, builder, flagA)
    Logger.verbose(tag, builder.append(Base64Decoder.decodeString(byteArrayOf(), 109)).append(flagB).toString())
    // postValue lets this run off the main thread. Several posts made before the main thread runs
    // may collapse into the last one.
    source.postValue(status)
  }
  }
