package app.ui.ad.text

/** The image ad row: link and author text over one image (app.client.ui.ad.text.list.BaseBindingFragment). */
typealias AdImageView = app.client.ui.ad.text.list.BaseBindingFragment
