/*
 * Exposes one shared public static string-to-string map that other code assigns and reads; it
 * starts null.
 */
package app.dp.config;

import java.util.Map;

public class ResultCallback {

    public static Map<String, String> entries;

}
