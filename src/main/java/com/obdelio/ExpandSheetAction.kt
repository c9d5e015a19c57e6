/*
 * A function object that, when invoked, sets the activity's bottom sheet state to 3.
 */
package com.obdelio

class ExpandSheetAction(private val activity: ItemPickerActivity) : () -> Unit {
    override fun invoke() {
        getBottomSheetOf(activity).state = 3
    }
}
