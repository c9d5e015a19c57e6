// Timeouts and headers of HttpClientManager's client: the request config of this package.
package app.dispatch.request;

public class AdError2 extends RequestConfig {
}
