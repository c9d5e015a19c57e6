// The list page's clean item (FragmentDialogBase) under the property forms that PagesFragment reads it by.
package app.pages.list.ui

import app.constants.point.banner.FragmentDialogBase

internal val FragmentDialogBase.status: Int get() = getStatus()

internal val FragmentDialogBase.itemIds: List<Int> get() = getItemIds()
