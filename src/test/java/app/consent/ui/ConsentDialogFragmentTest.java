package app.consent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.tkhctsio.lrctspower.R;
import android.widget.CheckBox;
import androidx.fragment.app.FragmentActivity;
import app.codec.Base64Decoder;
import app.databinding2.settings.MmkvSettings;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConsentDialogFragmentTest {
    @Test
    public void acceptedConsentIsKeptInMmkv() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsentDialogFragment dialog = ConsentDialogFragment.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "consent");
        activity.getSupportFragmentManager().executePendingTransactions();
        long before = System.currentTimeMillis();
        ((CheckBox) dialog.requireView().findViewById(R.id.agree_checkbox)).setChecked(true);
        dialog.requireView().findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_OK, dialog.getItem());
        // MmkvSettings keeps the MMKV of the process's first Application (an earlier test's, in a suite run).
        java.lang.reflect.Field store = MmkvSettings.class.getDeclaredField("mmkv");
        store.setAccessible(true);
        long kept = ((MMKV) store.get(MmkvSettings.Companion.getInstance())).decodeLong(Base64Decoder.decodeString(new byte[0], 248), 0L);
        assertTrue(kept >= before);
    }
}
