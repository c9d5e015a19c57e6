// The message a MessageWrapper wraps: the ad request of this package (its callers hand it an AdRequest).
package app.ads.config3

typealias MessageData = AdRequest
