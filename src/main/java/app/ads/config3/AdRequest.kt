// The request a config hands the page loader (FragmentLoader2) and MessageWrapper: its type, kind and message texts.
package app.ads.config3

import java.io.Serializable

class AdRequest : Serializable {
    var type: String? = null
    var isNative: Boolean = false
    var isCached: Boolean = false
    var msgId: String? = null
    var msgType: String? = null
    var text1: String? = null
    var icon1: String? = null
    var icon2: String? = null
    var finishMsg: String? = null
    var per: String? = null
    var message: String? = null
    var btnText: String? = null
}
