package app.ads.sdk.net.config.session

// An ad request of one placement id, as requestAd hands it out.
class Session(val adId: String)
