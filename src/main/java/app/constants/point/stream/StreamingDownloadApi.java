/*
 * Retrofit service with one GET to a URL supplied at call time, whose body is streamed and emitted
 * through an RxJava Observable.
 */
package app.constants.point.stream;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * A Retrofit interface for streaming downloads.
 */
public interface StreamingDownloadApi {
    @GET
    @Streaming
    io.reactivex.rxjava3.core.Observable<ResponseBody> fetchStream(@Url String fileUrl);
}
