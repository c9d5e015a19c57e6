// A panel's list of clean-up steps, as FragmentPanel.getParentPanel() hands it out.
package app.ui.splash.ads

abstract class AdError2
