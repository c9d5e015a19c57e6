// Reply body of the delay-counter config ("dsrCtr"): the rule config (ranks and their delays) with the status that AdData's window keeps and the value the repository reports.
package app.ads.sdk.core.config

import app.ads.config2.RuleConfig

class DelayRule : RuleConfig() {
    var status: Int = 0
    var resultValue: String? = null
}
