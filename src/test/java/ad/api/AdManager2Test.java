package ad.api;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mediation facade's listeners: one bound to a request wins over the placement's until the ad closes; a slot the engine can't load reports an error. */
@RunWith(RobolectricTestRunner.class)
public class AdManager2Test {
    private final List<String> events = new ArrayList<>();

    @Test
    public void requestListenerWinsOverPlacementListenerUntilClosed() {
        AdManager2 manager = AdManager2.obtainInstance();
        AdRequest request = new AdRequest(31, "slot-a", false);
        manager.registerListener("slot-a", listener("placement"));
        manager.registerListenerById(request, listener("request"));

        manager.notifyAdShown(request);
        manager.notifyAdHidden(request);
        manager.dismissAd(request);
        manager.notifyAdShown(request);
        assertEquals(List.of("request shown", "request rewarded", "request closed", "placement shown"), events);
    }

    @Test
    public void slotTheEngineCannotLoadReportsErrorThenFinished() {
        AdManager2.obtainInstance().loadAd("slot-b", new AdManager2.AdCallback() {
            @Override
            public void onLoadFinished() {
                events.add("finished");
            }

            @Override
            public void onLoadSuccess() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(AdRequest param, AdError2 error) {
                events.add("failed");
            }

            @Override
            public void onError(AdError2 error) {
                events.add("error");
            }

            @Override
            public void onDisplayed(AdRequest param) {
                events.add("displayed");
            }
        });
        assertEquals(List.of("error", "finished"), events);
    }

    private AdManager2.AdShowListener listener(String name) {
        return new AdManager2.AdShowListener() {
            @Override
            public void onAdClosed(AdRequest param) {
                events.add(name + " closed");
            }

            @Override
            public void onAdError(AdError2 error) {
                events.add(name + " error");
            }

            @Override
            public void onAdClicked(AdRequest param) {
                events.add(name + " clicked");
            }

            @Override
            public void onAdShowFailed(AdRequest param, AdError2 error) {
                events.add(name + " show failed");
            }

            @Override
            public void onAdShown(AdRequest param) {
                events.add(name + " shown");
            }

            @Override
            public void onAdRewarded(AdRequest param) {
                events.add(name + " rewarded");
            }
        };
    }
}
