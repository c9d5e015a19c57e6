package app.cleaner.plugin.impl.base.banner

import app.constants.point.banner.FragmentDialogBase

/** The base of the promo clean items that open a page of their own (FallbackPromoLauncher): a clean item with the default steps. */
abstract class DimensionHelper : FragmentDialogBase()
