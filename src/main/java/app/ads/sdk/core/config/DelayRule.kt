// Reply body of the delay-counter config ("dsrCtr"): the status that AdData's window keeps.
package app.ads.sdk.core.config

class DelayRule {
    var status: Int = 0
}
