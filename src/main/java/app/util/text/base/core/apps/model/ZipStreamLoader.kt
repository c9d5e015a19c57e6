/*
 * Turns a KeyValuePair, whose key is a zip file path and whose value is an entry name, into an
 * InputStream for Glide. buildLoadData keys the cache by the model and hands the work to a
 * ZipEntryFetcher. The fetcher opens the file, looks up the entry and opens its stream, reporting
 * either success or failure through the callback. It keeps the file and the stream in fields, so
 * Glide must call cleanup after it has consumed the data. The factory builds a new stateless
 * loader each time, and all per-load state lives in the fetchers.
 */
package app.util.text.base.core.apps.model

import com.bumptech.glide.load.model.ModelLoader as CalendarHelper
import com.bumptech.glide.load.model.MultiModelLoaderFactory as DimensionHelper
import com.bumptech.glide.load.model.ModelLoaderFactory as AdRootLocator
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options as LoadOptions
import com.bumptech.glide.Priority as BaseFragment
import com.bumptech.glide.signature.ObjectKey as ModelKey
import app.codec.Base64Decoder
import app.support.text.builder.LogFormatter
import app.core.common.util.logging.output.Logger

import android.content.res.Resources
import android.util.Log

import com.x.t.NativeStrings

import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

/**
 * A model loader that uses [java.util.zip.ZipFile] to obtain an InputStream for an entry of a zip file.
 *
 * The model's key is the path of the zip file and its value the name of the entry.
 */
class ZipStreamLoader : CalendarHelper<KeyValuePair, InputStream> {

  companion object {
    @JvmField
    val ZIP_PATH_SCHEME = Base64Decoder.decode(byteArrayOf(), 159)
  }

  override fun buildLoadData(model: KeyValuePair, width: Int, height: Int, options: LoadOptions): CalendarHelper.LoadData<InputStream> {
    // Through ObjectKey, cache identity follows the model's equals and hashCode, so loads of equal
    // models share cached results.
    return CalendarHelper.LoadData<InputStream>(ModelKey(model), ZipEntryFetcher(model))
  }

  /**
   * Accepts every KeyValuePair, so this loader is offered all models of that type.
   */
  override fun handles(model: KeyValuePair): Boolean {
    return true
  }

  /** Fetches an [InputStream] for an entry of a zip file. */
  class ZipEntryFetcher(
    private val model: KeyValuePair
  ) : DataFetcher<InputStream> {
    /**
     * Both fields hold resources opened in loadData until cleanup. A field stays null if its step
     * was never reached.
     */
    private var zipFile: ZipFile? = null
    private var entryStream: InputStream? = null

    override fun loadData(priority: BaseFragment, callback: DataFetcher.DataCallback<in InputStream>) {
      val zipFile = try {
        // The file is stored before any later step runs, so cleanup still closes it when the entry
        // lookup or the stream fails.
        ZipFile(File(model.key)).also { this.zipFile = it }
      } catch (e: Exception) {
        if (Logger.isLoggable(Base64Decoder.decode(byteArrayOf(), 143), Log.DEBUG)) {
          Logger.logFailure(NativeStrings.decode(byteArrayOf(), 83), Base64Decoder.decode(byteArrayOf(), 47), e)
        }
        // On every failure path the method reports onLoadFailed and returns, so each call gets
        // exactly one callback.
        callback.onLoadFailed(e)
        return
      }

      val zipEntry = try {
        zipFile.getEntry(model.value)
      } catch (e: Exception) {
        if (Logger.isLoggable(NativeStrings.decode(byteArrayOf(), 67), Log.DEBUG)) {
          Logger.logFailure(
            NativeStrings.decode(byteArrayOf(), 82),
            Base64Decoder.decode(byteArrayOf(), 68) + model.value + NativeStrings.decode(byteArrayOf(), 204),
            e
          )
        }
        callback.onLoadFailed(e)
        return
      }

      // getEntry returns null when no entry has that name. That case becomes a NotFoundException
      // carrying the same message that is logged.
      if (zipEntry == null) {
        val message = LogFormatter.complete(
          byteArrayOf(), 110,
          StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 122)).append(model.value)
        )
        if (Logger.isLoggable(Base64Decoder.decode(byteArrayOf(), 40), Log.DEBUG)) {
          Logger.logMessage(NativeStrings.decode(byteArrayOf(), 126), message)
        }
        callback.onLoadFailed(Resources.NotFoundException(message))
        return
      }

      val entryStream = try {
        zipFile.getInputStream(zipEntry)
      } catch (e: Exception) {
        if (Logger.isLoggable(NativeStrings.decode(byteArrayOf(), 247), Log.DEBUG)) {
          Logger.logFailure(
            Base64Decoder.decode(byteArrayOf(), 144),
            NativeStrings.decode(byteArrayOf(), 43) + model.value + Base64Decoder.decode(byteArrayOf(), 193),
            e
          )
        }
        callback.onLoadFailed(e)
        return
      }

      // The stream is kept so that cleanup can close it once Glide has read it.
      this.entryStream = entryStream
      callback.onDataReady(entryStream)
    }

    /**
     * The stream is closed before its file. Each close has its own try, so a failure on the stream
     * does not skip closing the file.
     */
    override fun cleanup() {
      try {
        entryStream?.close()
      } catch (_: Exception) {
      }
      try {
        zipFile?.close()
      } catch (_: Exception) {
      }
    }

    /**
     * loadData completes synchronously in a single call, so there is no ongoing work here to
     * interrupt.
     */
    override fun cancel() {
    }

    override fun getDataClass(): Class<InputStream> {
      return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
      // LOCAL tells Glide the data comes from the device, and Glide uses this when choosing a disk
      // cache strategy.
      return DataSource.LOCAL
    }
  }

  /** Factory for loading [InputStream]s of zip entries from a [KeyValuePair]. */
  class Factory : AdRootLocator<KeyValuePair, InputStream> {
    override fun build(multiFactory: DimensionHelper): CalendarHelper<KeyValuePair, InputStream> {
      return ZipStreamLoader()
    }

    /**
     * The factory holds no resources, so there is nothing to release.
     */
    override fun teardown() {
    }
  }
}
