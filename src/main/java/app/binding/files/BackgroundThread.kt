/*
 * Lazily creates and starts one shared HandlerThread on the first read of thread, then reuses it.
 */
package app.binding.files

import android.os.HandlerThread
import app.codec.Base64Decoder

object BackgroundThread {

  private val threadLazy: Lazy<HandlerThread> = lazy {
    HandlerThread(Base64Decoder.decode(byteArrayOf(), 77)).apply {
      start()
    }
  }

  private val lazyThread
    get() = threadLazy.value

  val thread
    get() = lazyThread
}
