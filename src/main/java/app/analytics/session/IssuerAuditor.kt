// Records the certificate issuer chain that the trust manager flags, and whether the flag is on.
package app.analytics.session

object IssuerAuditor {
    @Volatile
    var issuers: String = ""
        private set

    @Volatile
    var enabled: Boolean = false
        private set

    fun setIssuers(chain: String) {
        issuers = chain
    }

    fun setEnabled(on: Boolean) {
        enabled = on
    }
}
