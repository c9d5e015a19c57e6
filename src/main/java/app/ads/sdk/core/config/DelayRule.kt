// Reply body of the delay-counter config ("dsrCtr"); the app reads none of its fields.
package app.ads.sdk.core.config

class DelayRule
