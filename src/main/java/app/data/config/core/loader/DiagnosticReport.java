// Reports the params an ad request had before the mediation core updates it with the ones it is shown with.
package app.data.config.core.loader;

import android.util.Log;

import java.util.Map;

public final class DiagnosticReport {
    private DiagnosticReport() {
    }

    public static void buildReport(Map<String, String> params) {
        Log.i("DiagnosticReport", String.valueOf(params));
    }
}
