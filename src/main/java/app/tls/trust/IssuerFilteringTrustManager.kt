package app.tls.trust

import app.codec.format.message.ErrorMessageBuilder
import app.codec.Base64Decoder
import app.core.sdk.internal.session.AdOpenType
import app.analytics.session.AnalyticsManager
import app.analytics.session.IssuerAuditor
import com.x.t.NativeStrings
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class IssuerFilteringTrustManager(private val delegate: X509TrustManager) : X509TrustManager {


    // Returns the value of the first O= attribute of an X.500 name, honouring backslash escapes
    private fun parseOrganization(s: String): String {
        val sb = StringBuilder()
        var inValue = false
        var escaped = false
        var i = 0
        val length = s.length

        while (i < length) {
            val c = s[i]
            if (escaped) {
                sb.append(c)
                escaped = false
            } else if (c == 'O') {
                if (inValue) {
                    sb.append(c)
                } else {
                    i++
                    if (i < length && s[i] == '=') {
                        inValue = true
                    } else {
                        i--
                    }
                }
            } else if (c == '\\') {
                escaped = true
            } else if (c == ',') {
                if (inValue) break
            } else if (inValue) {
                sb.append(c)
            }
            i++
        }
        return sb.toString()
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        delegate.checkClientTrusted(chain, authType)
        verifyIssuers(chain, NativeStrings.decodeString(ByteArray(0), 116))
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        delegate.checkServerTrusted(chain, authType)
        verifyIssuers(chain, Base64Decoder.decodeString(ByteArray(0), 139))
    }


    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return delegate.acceptedIssuers
    }


    fun verifyIssuers(certificates: Array<X509Certificate>?, s: String) {
        if (certificates == null) return

        val issuers = certificates.map { cert ->
            val name = cert.issuerX500Principal.name
            parseOrganization(name)
        }

        if (AnalyticsManager.isEnabled()) {
            AdOpenType.cancelled(
                ErrorMessageBuilder.buildMessage(ByteArray(0), 205, StringBuilder(), s),
                issuers.joinToString(
                    prefix = Base64Decoder.decodeString(ByteArray(0), 153),
                    postfix = Base64Decoder.decodeString(ByteArray(0), 254)
                ) { it }
            )
        }

        val matchCount = issuers.count { issuer ->
            filters.any { filter -> issuer.contains(filter) }
        }

        // At most half of the issuers match a filter: record the chain
        if (matchCount <= issuers.size / 2) {
            val fullChain = certificates.joinToString(
                prefix = NativeStrings.decodeString(ByteArray(0), 17),
                postfix = Base64Decoder.decodeString(ByteArray(0), 190)
            ) {
                "\"${it.issuerX500Principal.name}\""
            }
            if (s == NativeStrings.decodeString(ByteArray(0), 167)) {
                val auditor = IssuerAuditor
                auditor.setIssuers(fullChain)
                auditor.setEnabled(true)
            }
        } else {
            if (s == Base64Decoder.decodeString(ByteArray(0), 251)) {
                IssuerAuditor.setEnabled(false)
            }
        }
    }


    private val filters = arrayOf<String>(

    )
}
