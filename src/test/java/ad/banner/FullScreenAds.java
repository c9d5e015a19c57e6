// Test helper: closing the shown full-screen ad to read the events it reported.
package ad.banner;

import android.app.Activity;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowLog;

final class FullScreenAds {
    static List<String> closeAndReadEvents(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup ad = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ad.getChildAt(1).performClick();
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADParam")) {
            events.add(item.msg.split(" ")[0]);
        }
        return events;
    }
}
