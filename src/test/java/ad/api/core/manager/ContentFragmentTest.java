package ad.api.core.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ad.api.AdError2;
import ad.api.AdInfo;
import android.os.Looper;
import com.ads.AdBridge;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's load end (through AdBridge) reaches the render of that load only; an open result reaches that slot's render and the manager's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ContentFragmentTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void loadEndAndOpenResultReachTheirRenderAndCallbacks() {
        ContentFragment manager = ContentFragment.getInstance();
        BaseFragment render = render("slot-a", 7);
        ContentFragment.AdCallback callback = callback();
        manager.addRender(render);
        manager.addADParamCallback(callback);

        AdBridge.notifyLoadEnd(7, "{}");
        AdBridge.notifyLoadEnd(8, "{}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        AdInfo other = new AdInfo();
        other.setOpenAdName("slot-b");
        manager.openFail(other, new AdError2("1", "no fill", "", ""));
        AdInfo adInfo = new AdInfo();
        adInfo.setOpenAdName("slot-a");
        manager.openSuccess(adInfo);

        manager.removeRender(render);
        manager.removeADParamCallback(callback);
        assertEquals(List.of("loaded", "result cancelled", "opened", "result currentItem"), events);
    }

    private BaseFragment render(String key, int id) {
        return new BaseFragment() {
            @Override public String getKey() { return key; }
            @Override public int getId() { return id; }
            @Override public void onLoaded(AdInfo adInfo) { events.add("loaded"); }
            @Override public void onLoadFailed(AdError2 error) { events.add("load failed"); }
            @Override public void onOpenSucceeded() { events.add("opened"); }
            @Override public void onOpenFailed(AdError2 error) { events.add("open failed"); }
            @Override public void onShown() { events.add("shown"); }
            @Override public void onClicked() { events.add("clicked"); }
            @Override public void onClosed() { events.add("closed"); }
            @Override public void onStatusUpdated(AdInfo adInfo) { events.add("updated"); }
        };
    }

    private ContentFragment.AdCallback callback() {
        return new ContentFragment.AdCallback() {
            @Override public void onStatusChanged(AdInfo adInfo, int status) { events.add("status " + status); }
            @Override public void onLoaded(AdInfo adInfo) { events.add("native loaded"); }
            @Override public void onResult(AdInfo adInfo, AdOpenType status, AdError2 error) { events.add("result " + status); }
            @Override public void onClick(AdInfo adInfo) { events.add("click"); }
        };
    }
}
