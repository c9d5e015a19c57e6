package app.cache.remote.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Holds the last remote config result; fetchConfig asks the registered loader for a new one. */
class ConfigRepository private constructor() {

    class Result(private val success: Boolean, private val data: Any?) {
        fun isSuccess(): Boolean = success

        fun getData(): Any? = data
    }

    private val configResult = MutableLiveData<Result>()
    var loader: (suspend (Boolean) -> Any?)? = null

    fun getConfigResult(): LiveData<Result> = configResult

    suspend fun fetchConfig(force: Boolean) {
        val load = loader ?: return
        val result = try {
            Result(true, load(force))
        } catch (e: Exception) {
            Result(false, null)
        }
        configResult.postValue(result)
    }

    companion object {
        private val sharedInstance by lazy { ConfigRepository() }

        @JvmStatic
        fun getInstance(): ConfigRepository = sharedInstance
    }
}
