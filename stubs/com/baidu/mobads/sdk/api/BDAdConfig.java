// Stands in for Baidu Mobads' BDAdConfig: records the app sid; nothing is fetched.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.Log;

public class BDAdConfig {
    private final String appsid;

    BDAdConfig(String appsid) { this.appsid = appsid; }

    public void init() { Log.i("BDAdConfig", "init " + appsid); }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) { this.appsid = appsid; return this; }
        public BDAdConfig build(Context context) { return new BDAdConfig(appsid); }
    }
}
