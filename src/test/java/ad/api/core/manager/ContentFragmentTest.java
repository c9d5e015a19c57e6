package ad.api.core.manager;

import static org.junit.Assert.assertEquals;

import ad.api.AdError2;
import ad.api.AdInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An open result that the engine reports reaches the manager's callbacks with its status. No file of the first commit
 * makes a render of this manager (nothing calls addRender), so no render is told (README).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentFragmentTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void openResultsReachTheCallbacks() {
        ContentFragment manager = ContentFragment.getInstance();
        ContentFragment.AdCallback callback = new ContentFragment.AdCallback() {
            @Override public void onStatusChanged(AdInfo adInfo, int status) { events.add("status " + status); }
            @Override public void onLoaded(AdInfo adInfo) { events.add("native loaded"); }
            @Override public void onResult(AdInfo adInfo, AdOpenType status, AdError2 error) { events.add("result " + status); }
            @Override public void onClick(AdInfo adInfo) { events.add("click"); }
        };
        manager.addADParamCallback(callback);

        manager.openFail(new AdInfo(), new AdError2("1", "no fill", "", ""));
        manager.openSuccess(new AdInfo());

        manager.removeADParamCallback(callback);
        assertEquals(List.of("result cancelled", "result currentItem"), events);
    }
}
