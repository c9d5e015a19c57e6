// A panel's titled list of steps as BatteryMonitorPanel names it (title, its suffix, the steps).
package app.flags.provider.section

import app.registry2.AdOpenType

class BannerSection(
    val prefix: String,
    val suffix: String,
    val adOpenTypes: MutableList<AdOpenType>,
) : app.ui.splash.ads.AdError2()
