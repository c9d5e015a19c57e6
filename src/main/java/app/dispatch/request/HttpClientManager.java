/*
 * Wraps one shared OkHttpClient so callers can send GET and POST requests, either synchronously
 * with an AdData returned or asynchronously with an AdData handed to a HttpCallbacks.Callback2.
 * Callers reach the shared object through getInstance, which builds the client once with timeouts
 * from an AdError2 configuration and no proxy. GET variants pass their parameter map through
 * appendParams before building the request. POST variants wrap their payload in a RequestBody and
 * funnel into postAsync or postSync. Asynchronous requests carry a caller-chosen tag, which
 * cancelByTag matches against running and queued calls to cancel them.
 */
package app.dispatch.request;

import app.common.LogFormatter.MessageFormatter.ErrorMessageBuilder;
import app.codec.Base64Decoder;
import app.asset.crypto.LogUtil;

import android.text.TextUtils;

import com.x.t.NativeStrings;

import java.io.IOException;
import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClientManager {
    /*Http持有者 */
    private OkHttpClient client;
    /*Http配置 */
    private AdError2 config;
    /*Http实例 */
    private static HttpClientManager instance;
    /**
     * Guards first construction in getInstance so that concurrent first callers build only one
     * instance.
     */
    private static ReentrantLock lock = new ReentrantLock();
    /**
     * Stored as the AdData code when an asynchronous call fails before any HTTP response arrives,
     * so callbacks can tell a transport failure from a real status code, which is never negative.
     */
    public static int NOT_SET = -1;

    /**
     * Http构造器
     * 初始化Http连接器
     */
    private HttpClientManager() {
        // Timeout values are read from the AdError2 fields and applied in seconds, and
        // Proxy.NO_PROXY makes every connection go direct.
        try{
        config = new AdError2();
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
        }catch(Exception e){
        }
    }

    /**
     * 拼接Url
     * 拼接http请求Url和参数以被http协议请求
     */
    private String appendParams(String urls, Map<String, String> paramses) {
        // A null map returns the URL untouched, and an empty map does too, because the loop body
        // never runs.
        if (paramses == null) {
            return urls;
        }
        StringBuilder sb = new StringBuilder(urls);
        boolean isFirst = true;
        for (Map.Entry<String, String> entry : paramses.entrySet()) {
            if (isFirst && !urls.contains(Base64Decoder.decodeString(new byte[]{}, 30))) {
                sb.append(Base64Decoder.decodeString(new byte[]{}, 12));
                sb.append(entry.getKey()).append(Base64Decoder.decodeString(new byte[]{}, 193)).append(entry.getValue());
                isFirst = false;
                continue;
            }
            // When the URL already contains the line-66 text, the first entry is appended here as
            // well, with the same separators as every later entry.
            sb.append(NativeStrings.decodeString(new byte[]{}, 224)).append(entry.getKey()).append(NativeStrings.decodeString(new byte[]{}, 59)).append(entry.getValue());
        }
        String url = sb.toString();
        return url;

    }

    /**
     * Get请求
     * 异步请求服务器返回字节流数据
     */
    public void getAsyncBytes(String url, Map<String, String> params, final HttpCallbacks.Callback2 callback, String tag) {
        // The tag lets cancelByTag find this call later. If building the request throws, the
        // exception is printed and the callback never fires.
        try {
            final Request request = new Request.Builder().url(appendParams(url, params)).tag(tag).get().build();
            // One AdData per request, filled by whichever OkHttp callback runs.
            final AdData data = new AdData();
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call arg0, IOException ioe) {
                    LogUtil.logDebug(getTag(), NativeStrings.decodeString(new byte[]{}, 51) + ioe.toString());
                    if (callback != null) {
                        // Code becomes NOT_SET and the message comes from the IOException, so
                        // callers see a failure in the same shape as a response.
                        data.setCode(NOT_SET);
                        data.setMessage(ioe.getMessage());
                        callback.onResponse(data);
                    }
                }

                @Override
                public void onResponse(Call arg0, Response response) throws IOException {
                    LogUtil.logDebug(getTag(), Base64Decoder.decodeString(new byte[]{}, 213) + response.toString());
                    if (callback != null) {
                        // Any HTTP status, including error codes, arrives here rather than in
                        // onFailure, so callers must check the code themselves. OkHttp runs this
                        // on its dispatcher thread, not on the thread that called getAsyncBytes.
                        data.setCode(response.code());
                        data.setMessage(response.message());
                        // The whole body is read into a byte array before the callback is invoked.
                        data.setData(response.body().bytes());
                        callback.onResponse(data);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String TAG = "HttpClientManager";

    /**
     * Lets the anonymous callbacks log under the same tag as the rest of the class.
     */
    public static String getTag() {
        return HttpClientManager.TAG;
    }

    /**
     * Post请求
     * 异步发送Post请求
     */
    private void postAsync(String url, RequestBody body, final HttpCallbacks.Callback2 callback, String tag) {
        StringBuilder message = new StringBuilder();
        ErrorMessageBuilder.appendAsyncLogPrefix(new byte[]{}, 226, message, url);
        LogUtil.logDebug(TAG, message.append(Base64Decoder.decodeString(new byte[]{}, 74)).append(body.toString()).toString());
        try {
            // Exceptions while building or enqueuing are dropped with no log and no callback, so
            // the caller hears nothing.
            Request request = new Request.Builder().url(url).post(body).tag(tag).build();
            final AdData data = new AdData();
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call arg0, IOException ioe) {
                    LogUtil.logDebug(getTag(), NativeStrings.decodeString(new byte[]{}, 183) + ioe.toString());
                    if (callback != null) {
                        data.setCode(NOT_SET);
                        data.setMessage(ioe.getMessage());
                        callback.onResponse(data);
                    }
                }

                @Override
                public void onResponse(Call arg0, Response response) throws IOException {
                    LogUtil.logDebug(getTag(), NativeStrings.decodeString(new byte[]{}, 202) + response.toString());
                    if (callback != null) {
                        data.setCode(response.code());
                        data.setMessage(response.message());
                        // Unlike getAsyncBytes, the body is read as a string and stored with
                        // setBody.
                        data.setBody(response.body().string());
                        callback.onResponse(data);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 同步请求
     */
    private AdData postSync(String url, RequestBody body) {
        // Runs on the calling thread and carries no tag, so cancelByTag cannot reach it. On
        // Android it must not be called from the main thread.
        StringBuilder message = new StringBuilder();
        ErrorMessageBuilder.appendSyncLogPrefix(new byte[]{}, 244, message, url);
        LogUtil.logDebug(TAG, message.append(Base64Decoder.decodeString(new byte[]{}, 34)).append(body.toString()).toString());
        Request request = new Request.Builder().url(url).post(body).build();
        AdData data = new AdData();
        try {
            Response response = client.newCall(request).execute();
            data.setCode(response.code());
            data.setMessage(response.message());
            data.setBody(response.body().string());
        } catch (Exception e) {
            LogUtil.logDebugPlain(TAG, e.getMessage());
        }
        return data;
    }

    /**
     * @return 获取HttpClientManager的一个实例
     */
    public static HttpClientManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops a thread
        // that waited on the lock from building a second instance.
        if (instance == null) {
            lock.lock();
            if (instance == null) {
                instance = new HttpClientManager();
            }
            lock.unlock();
        }
        return instance;
    }

    /**
     * 异步Post String 请求
     */
    public void postStringAsync(String url, String body, HttpCallbacks.Callback2 callback, String tag) {
        // postStringAsync and postTextAsync differ only in the media type text each passes to
        // MediaType.parse.
        RequestBody requestBody = RequestBody.create(MediaType.parse(NativeStrings.decodeString(new byte[]{}, 156)), body);
        postAsync(url, requestBody, callback, tag);
    }

    /**
     * 同步Post String 请求
     */
    public AdData postStringSync(String url, String body) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(Base64Decoder.decodeString(new byte[]{}, 56)), body);
        return postSync(url, requestBody);
    }

    /**
     * 通过tag移除http请求
     */
    public void cancelByTag(String tag) {
        // A null or empty tag returns at once without scanning any calls.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // Running calls are scanned first, then waiting ones. Each call whose request tag equals
        // the given tag is cancelled and logged. A cancelled enqueued call reports through
        // onFailure, so its callback receives NOT_SET.
        for (Call queued : client.dispatcher().runningCalls()) {
            if (tag.equals(queued.request().tag())) {
                queued.cancel();
                LogUtil.logDebug(TAG, NativeStrings.decodeString(new byte[]{}, 251) + tag);
            }
        }
        for (Call queued : client.dispatcher().queuedCalls()) {
            if (tag.equals(queued.request().tag())) {
                queued.cancel();
                LogUtil.logDebug(TAG, NativeStrings.decodeString(new byte[]{}, 105) + tag);
            }
        }
    }

    /**
     * 同步字节流http请求
     */
    public AdData getSyncBytesWithParams(String url, Map<String, String> paramses) {
        // Like getAsyncBytes, but blocking and untagged. If the call fails, the exception is
        // printed and a partly filled AdData is returned instead of null.
        Request request = new Request.Builder().url(appendParams(url, paramses)).get().build();
        AdData data = new AdData();
        try {
            Response response = client.newCall(request).execute();
            data.setCode(response.code());
            data.setMessage(response.message());
            data.setData(response.body().bytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 同步字符串http请求
     */
    public AdData getSync(String url) {
        // Passing a null map leaves the URL exactly as given.
        return getSyncStringWithParams(url, null);
    }

    /**
     * 同步字节流http请求
     */
    public AdData postBytesSync(String url, byte[] body) {
        // The byte array is sent as the body under the media type decoded here, through the same
        // postSync path as the string variants.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Base64Decoder.decodeString(new byte[]{}, 224)), body);
        return postSync(url, requestBody);
    }

    /**
     * 异步字符串http请求
     */
    public void postTextAsync(String url, String body, HttpCallbacks.Callback2 callback, String tag) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(NativeStrings.decodeString(new byte[]{}, 102)), body);
        postAsync(url, requestBody, callback, tag);
    }

    /**
     * 异步字符串http请求
     */
    public void getAsyncString(String url, Map<String, String> params, final HttpCallbacks.Callback2 callback, String tag) {
        try {
            final Request request = new Request.Builder().url(appendParams(url, params)).tag(tag).get().build();
            final AdData data = new AdData();
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call arg0, IOException ioe) {
                    LogUtil.logDebug(getTag(), Base64Decoder.decodeString(new byte[]{}, 22) + ioe.toString());
                    if (callback != null) {
                        data.setCode(NOT_SET);
                        data.setMessage(ioe.getMessage());
                        callback.onResponse(data);
                    }
                }

                @Override
                public void onResponse(Call arg0, Response response) throws IOException {
                    LogUtil.logDebug(getTag(), Base64Decoder.decodeString(new byte[]{}, 216) + response.toString());
                    if (callback != null) {
                        data.setCode(response.code());
                        data.setMessage(response.message());
                        data.setBody(response.body().string());
                        callback.onResponse(data);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步Post表单请求
     */
    public AdData postFormSync(String url, Map<String, String> params) {
        // A null map becomes empty, which posts an empty form body.
        if (params == null) {
            params = new HashMap<String, String>();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            // Entries with a null or empty key or value are skipped without notice. For example,
            // {a=1, b=""} sends only a=1.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.add(key, value);
            }
        }
        return postSync(url, builder.build());
    }

    /**
     * 同步字节流http请求
     */
    public AdData getSyncBytes(String url) {
        // Delegates with a null map, so no parameters are appended.
        return getSyncBytesWithParams(url, null);
    }

    /**
     * 同步Post字符串请求
     */
    public AdData postTextSync(String url, String body) {
        // Builds a string body under its own media type and sends it through postSync.
        RequestBody requestBody = RequestBody.create(MediaType.parse(Base64Decoder.decodeString(new byte[]{}, 2)), body);
        return postSync(url, requestBody);
    }

    /**
     * 同步字符串请求
     */
    public AdData getSyncStringWithParams(String url, Map<String, String> paramses) {
        // Same flow as getSyncBytesWithParams, but the body is read as a string and stored with
        // setBody.
        Request request = new Request.Builder().url(appendParams(url, paramses)).get().build();
        AdData data = new AdData();
        try {
            Response response = client.newCall(request).execute();
            data.setCode(response.code());
            data.setMessage(response.message());
            data.setBody(response.body().string());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
