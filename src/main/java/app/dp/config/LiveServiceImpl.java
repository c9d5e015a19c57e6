/*
 * Answers the SDK's live-readiness query from the client that LiveManager holds, reporting false
 * while that client is still null.
 */
package app.dp.config;

import app.dp.client.LiveClient;
import app.dp.live.LiveManager;

import com.bytedance.sdk.dp.IDPLiveService;

public class LiveServiceImpl implements IDPLiveService {

    public static LiveServiceImpl instance = new LiveServiceImpl();

    @Override
    public boolean isLiveInited() {
        LiveClient client = LiveManager.client;
        return client != null && client.isInited();
    }
}
