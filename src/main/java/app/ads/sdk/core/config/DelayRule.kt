// Reply body of the delay-counter config ("dsrCtr"): the rule config (ranks and their delays) with the status value the repository reports.
package app.ads.sdk.core.config

import app.ads.config2.RuleConfig

class DelayRule : RuleConfig() {
    var resultValue: String? = null
}
