// A panel's titled list of clean-up steps.
package app.form.item

import app.ui.splash.ads.AdError2

class Playlist(val title: String, val subtitle: String, val steps: MutableList<Step>) : AdError2()
