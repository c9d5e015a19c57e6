/*
 * Callback that receives the failing JSON text and the exception.
 */
package app.json.gson;

public interface ErrorListener {
    void onError(String data, Exception e);
}
