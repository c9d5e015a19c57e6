// One ad source's config as the mediation hands it to the source (BaseAdSource.loadAdSource): the params of its
// config string, among them the source's name.
package ad.api;

import app.util2.RandomUtil;

import java.util.HashMap;

public class ResponseParser {
    private final HashMap<String, String> params = new HashMap<>();

    public boolean parse(String json) {
        params.putAll(RandomUtil.getHashMap(json));
        return !params.isEmpty();
    }

    /** The source's SDK app id, the third value of its config. */
    public String getThirdValue() {
        String appId = params.get("app_id");
        return appId == null ? "" : appId;
    }

    public String getSource() {
        String source = params.get("source");
        return source == null ? "" : source;
    }
}
