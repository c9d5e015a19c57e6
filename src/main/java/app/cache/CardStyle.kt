// The synced app config's store as the ad switch (app.sync2.BaseBindingFragment) reads it.
package app.cache

typealias CardStyle = app.ads.config2.ConfigStore
