package app.consent.ui

import android.tkhctsio.lrctspower.R
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The agreement dialog lists its items; agreeing needs the box ticked, and then closes with -1. */
@RunWith(RobolectricTestRunner::class)
class AgreementDialogTest {
    @Test
    fun agreeNeedsTheBoxTicked() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AgreementDialog.newInstance()
        dialog.show(activity.supportFragmentManager, "agreement")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        assertEquals(3, view.findViewById<RecyclerView>(R.id.agreement_details).adapter!!.itemCount)

        view.findViewById<android.view.View>(R.id.agreement_agree).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.ls5), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        view.findViewById<CheckBox>(R.id.agreement_check).isChecked = true
        view.findViewById<android.view.View>(R.id.agreement_agree).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(-1, dialog.item)
        assertFalse(dialog.isAdded)
    }
}
