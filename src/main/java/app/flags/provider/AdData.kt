// A config entry's snapshot (app.ads.config3.AdData), under the package the ad-open page provider imports.
package app.flags.provider

typealias AdData = app.ads.config3.AdData
