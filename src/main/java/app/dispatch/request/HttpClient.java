// A plain blocking HTTP client: posts a string and hands back the answer as a RequestPayload (status in bufferSize, body in method).
package app.dispatch.request;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public RequestPayload postString(String url, String body) {
        RequestPayload result = new RequestPayload();
        result.setUrl(url);
        result.timestamp = System.currentTimeMillis();
        Request request = new Request.Builder().url(url).post(RequestBody.create(body, null)).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            result.setBufferSize(response.code());
            result.setMethod(response.body() == null ? "" : response.body().string());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
