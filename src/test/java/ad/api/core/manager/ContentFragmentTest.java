package ad.api.core.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start hands itself to the ad manager (applicationOnCreate), which counts the started activities that
 * its filter lets through, so that it marks the awaken ad pending once none is left.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentFragmentTest {
    @Test
    public void startedActivityIsCountedUntilItStops() {
        ContentFragment manager = ContentFragment.getInstance();
        int before = ContentFragment.getActivityCount(manager);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(before + 1, ContentFragment.getActivityCount(manager));

        controller.pause().stop();
        assertEquals(before, ContentFragment.getActivityCount(manager));
    }
}
