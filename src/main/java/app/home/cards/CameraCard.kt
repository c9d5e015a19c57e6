/*
 * Describes the camera card as a TabData that is built again on each createComponentsData call.
 */
package app.home.cards

import android.tkhctsio.lrctspower.R
import app.init2.AppHolder
import app.ui.component.ComponentsBase
import app.ui.tabs.model.TabData

class CameraCard : ComponentsBase() {
    override fun createComponentsData(): TabData {
        // Uses id 400 with the key "cp:camera", and its description is read through AppHolder on
        // each call, so this class does not cache it.
        return TabData(
            id = 400,
            componentName = "cp:camera",
            comName = "相机",
            title = "相机",
            desc = AppHolder.getString(R.string.ytx),
            icon = R.drawable.n7h,
            -1,
            path = "/camera/fragment/home"
        );
    }
}
