/*
 * Retrofit calls to runtime URLs that return coroutine Deferred bodies; fetchStream is streamed,
 * while fetchPage lacks @Streaming, so Retrofit buffers its body.
 */
package app.coroutine;

import kotlinx.coroutines.Deferred;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @GET
    @Streaming
    Deferred<ResponseBody> fetchStream(@Url String url);

    @GET
    Deferred<ResponseBody> fetchPage(@Url String url);
}
