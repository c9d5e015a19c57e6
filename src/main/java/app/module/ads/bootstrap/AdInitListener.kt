package app.module.ads.bootstrap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.codec.Base64Decoder

/** The ad module's start-up state: its debug switch and the label it shows on the font-scale page. */
object AdInitListener {
    private val debugFlag = MutableLiveData(false)

    fun getDebugFlag(): LiveData<Boolean> = debugFlag

    fun getLabel(): String = Base64Decoder.decodeString(byteArrayOf(), 0)
}
