// Callbacks of HttpClientManager's asynchronous requests.
package app.dispatch.request;

public final class HttpCallbacks {
    private HttpCallbacks() {
    }

    public interface Callback2 {
        void onResponse(AdData data);
    }
}
