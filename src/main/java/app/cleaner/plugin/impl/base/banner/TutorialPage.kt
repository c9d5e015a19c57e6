package app.cleaner.plugin.impl.base.banner

import app.constants.point.banner.FragmentDialogBase

/** The base of the tutorial clean items (ItemConfig13): a clean item whose pages are the default steps. */
abstract class TutorialPage : FragmentDialogBase()
