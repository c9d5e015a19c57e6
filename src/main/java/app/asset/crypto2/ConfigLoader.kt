package app.asset.crypto2

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import app.binding.logging.Logger
import app.cache.BaseFragment
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.crypto.filecipher.HexDigest
import com.x.t.NativeStrings
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.HashMap
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/**
 * The init block runs loadConfig once, on first access to the object, using the application
 * context from AppContextHolder, so initStates and version are filled before any caller reads
 * them.
 */
object ConfigLoader {
    /**
     * Holds one entry per direct child element of the XML root, keyed by the element's tag name,
     * with the element's text as the value.
     */
    private val initStates: HashMap<String, String> = hashMapOf()
    /**
     * Stays 0 when the version entry is missing, is not an integer, or loading failed.
     */
    var version: Int = 0
    init {
        loadConfig(AppContextHolder.appContext)
    }
    private fun loadConfig(context: Context){
        try {
            var inputStream: InputStream
            // The resolved path is used both as the key for the stored entry and as the asset file
            // name.
            val configPath = AdOpenType.getInstance().resolvePath(
                NativeStrings.decodeString(
                    byteArrayOf(
                        0x1D.toByte(),
                        0x72.toByte(),
                        0x1E.toByte(),
                        0x75.toByte(),
                        0x14.toByte(),
                        0x4D.toByte(),
                        0x09.toByte(),
                        0xCB.toByte(),
                        0x8C.toByte(),
                        0x81.toByte(),
                        0xDE.toByte(),
                        0x22.toByte(),
                        0x44.toByte(),
                        0x76.toByte(),
                        0x79.toByte(),
                        0x82.toByte()
                    ), 15
                )
            )
            // An empty result means nothing is stored for this path, so the config comes from the
            // bundled assets instead.
            var base64content = readConfigEntry(context, configPath)
            if (base64content.isEmpty()) {
                // A non-empty path that differs from the decoded constant is read as an encoded
                // asset; otherwise a fixed asset name is opened and parsed as is, with no
                // decoding.
                if(!TextUtils.isEmpty(configPath) && configPath!= Base64Decoder.decodeString(byteArrayOf(),71)) {
                    inputStream = context.assets.open(configPath)
                    val inputStreamReader =
                        InputStreamReader(inputStream)

                    val reader = BufferedReader(inputStreamReader)
                    // readLine drops the line breaks, so the lines are joined with no separator; a
                    // wrapped base64 block still decodes this way.
                    val sb = StringBuffer("")
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                    reader.close()
                    // The asset holds base64 of base64 text, so it is decoded twice with flag 0
                    // (Base64.DEFAULT). There is no raw-text fallback here: a decode error goes to
                    // the outer catch and leaves initStates empty.
                    base64content =
                        String(Base64.decode(String(Base64.decode(sb.toString(), 0)), 0))

                    // base64content now holds the decoded XML, which is re-encoded as bytes so the
                    // parser can read it.
                    inputStream =
                        ByteArrayInputStream(base64content.toByteArray(charset = Charset.forName(Base64Decoder.decodeString(byteArrayOf(),219))))
                    Logger.debugTagged(NativeStrings.decodeString(byteArrayOf(),212), Base64Decoder.decodeString(byteArrayOf(),144) + base64content)
                }else {
                    inputStream = context.assets.open(NativeStrings.decodeString(byteArrayOf(),117))
                }
            } else {
                // stored entry is double base64; fall back to the raw text if decoding fails
                inputStream = try {
                    val decoded =
                        String(Base64.decode(String(Base64.decode(base64content, 0)), 0))
                    ByteArrayInputStream(decoded.toByteArray(charset = Charset.forName(Base64Decoder.decodeString(byteArrayOf(),157))))
                } catch (e: Exception) {
                    ByteArrayInputStream(base64content.toByteArray(charset = Charset.forName(NativeStrings.decodeString(byteArrayOf(),184))))
                }
            }
            // 1.创建DocumentBuilderFactory对象
            val factory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
            // 2.创建DocumentBuilder对象
            val builder: DocumentBuilder = factory.newDocumentBuilder()
            // 3.通过DocumentBuilder的parse方法加载XML文件
            val d: org.w3c.dom.Document = builder.parse(inputStream)
            // 获取document对象的根节点
            val rootElement: Element = d.documentElement
            // 获取根节点的所有子节点
            val nodes = rootElement.childNodes

            for (count in 0 until nodes.length) {
                if (nodes.item(count).nodeType.toInt() == 1) {//这里会将换行和空格当知道，所以需要过滤掉
                    // Node type 1 is Node.ELEMENT_NODE. textContent joins the text of any nested
                    // children, and a repeated tag name keeps the value of its last occurrence.
                    initStates[nodes.item(count).nodeName] = nodes.item(count).textContent
                }
            }
            Logger.debugTagged(
                Base64Decoder.decodeString(byteArrayOf(),23),
                NativeStrings.decodeString(byteArrayOf(),18) + initStates
            )
            // For example, a value of "3" gives 3, and "v3" gives 0.
            version = initStates[NativeStrings.decodeString(byteArrayOf(),217)]?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            // Failures are only printed. Entries added before the failure stay in initStates.
            e.printStackTrace()
        }

    }

    private fun buildAssetPath(): String {
        val toHexString = HexDigest.hexDigest(BaseFragment.adInitListener.deviceId())
        Logger.debugTagged(Base64Decoder.decodeString(byteArrayOf(),160), NativeStrings.decodeString(byteArrayOf(),109) + toHexString)
        // The hex digest is split into a two-level directory path. For example, "ab12cd" becomes
        // "a/b/12cd". A digest shorter than two characters makes substring throw.
        val firChar = toHexString.substring(0, 1)
        val secChar = toHexString.substring(1, 2)
        return "${firChar}/${secChar}/${toHexString.substring(2)}"
    }

    fun readAssetText(fileName: String?, context: Context?): String {
        // A null context returns an empty string. A null fileName throws at the `!!`, which the
        // catch below handles, so the method also returns "".
        context ?: return ""
        val assetManager = context.assets
        val sb = StringBuilder()
        var text = ""
        try {
            val bf =
                BufferedReader(InputStreamReader(assetManager.open(fileName!!)))
            // ready() stops the loop once no buffered input remains. The lines are joined without
            // newlines.
            while (bf.ready()) sb.append(
                bf.readLine()
            )
            text = sb.toString()
            bf.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return text
    }

}
