package app.form

/** A panel's clean-up steps (title, its prefix, the steps), as a FragmentPanel's getParentPanel() hands them out. */
class AdError2(
    val title: String,
    val titlePrefix: String,
    val adOpenTypes: MutableList<AdOpenType>,
) : app.ui.splash.ads.AdError2()
