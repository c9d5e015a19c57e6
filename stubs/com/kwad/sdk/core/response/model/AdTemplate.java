// Stands in for the app's statistics hook on Kuaishou's AdTemplate: logs the position it is given.
package com.kwad.sdk.core.response.model;

import android.util.Log;

public class AdTemplate {
    public static void tjEvent(String posId) { Log.i("AdTemplate", "tjEvent " + posId); }
}
