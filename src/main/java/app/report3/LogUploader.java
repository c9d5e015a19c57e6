/*
 * Queues JSON strings and uploads them from one background thread started when getShared is first
 * called. Callers enqueue, and the worker polls every 10 ms and removes the oldest entry. Each
 * entry is posted to a URL taken once from the SDK config (or a decoded fallback), with up to
 * three attempts. Uploads are strictly sequential, so a slow request delays everything queued
 * behind it.
 */
package app.report3;

import app.base.SingletonBase;
import app.dispatch.request.HttpClient;
import app.data.config.core.query.SdkConfig2;
import app.asset.crypto.LogUtil;

import android.text.TextUtils;

import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

import java.net.Proxy;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LogUploader extends SingletonBase {
    /**
     * Copy-on-write list, so enqueue from any thread does not disturb the worker's iteration;
     * entries are taken from index 0, giving first-in, first-out order.
     */
    public CopyOnWriteArrayList<String> queue = new CopyOnWriteArrayList<>();

    private OkHttpClient client = null;
    /**
     * Makes initClient run its body only on the first getShared call, so one client and one worker
     * exist per instance.
     */
    private boolean initialized = false;
    private String cachedUrl;   // 缓存后的地址

    public static LogUploader getShared() {
        LogUploader instance = (LogUploader) getInstance(LogUploader.class);
        instance.initClient();
        return instance;
    }

    private void initClient() {
        if (initialized)
            return;
        initialized = true;
        client = new OkHttpClient();
        client.newBuilder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY);
        startWorker();
    }

    // 最多尝试3次，出现异常即停止
    private void postWithRetry(String json){
        try{
            RequestBody body = RequestBody.create(MediaType.parse(Base64Decoder.decodeString(
                    new byte[]{},255)), json.getBytes());

           // A non-200 response retries immediately with no delay; a 200 stops early, and after
           // three failures the entry is dropped.
           for (int i=3;i > 0;--i){
               Request request = new Request.Builder().url(getUrl()).post(body).build();
               Response response = client.newCall(request).execute();
               int code = response.code();
               response.message();
               // Reading the body as a string consumes and closes the response before the next
               // attempt.
               String result = response.body().string();

               String tag = NativeStrings.decodeString(
                       new byte[]{},252);
               LogUtil.logDebugPlain(tag, NativeStrings.decodeString(
                       new byte[]{},25) + result);

               if(code == 200){
                    break;
               }
           }

        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    public static void send(LogUploader uploader, String json){
        uploader.postWithRetry(json);
    }

    /**
     * Once a non-empty URL is cached, later config changes are not seen.
     */
    private String getUrl(){
        if(TextUtils.isEmpty(cachedUrl) &&
                SdkConfig2.getInstance().getConfig() != null &&
                !TextUtils.isEmpty(SdkConfig2.getInstance().getConfig().
                        getString(NativeStrings.decodeString(new byte[]{},111),""))){
            cachedUrl = SdkConfig2.getInstance().getConfig().
                    getString(NativeStrings.decodeString(
                            new byte[]{},230),"");
        }

        // While nothing is cached, the fallback is decoded on each call, so config that arrives
        // later can still be picked up.
        if(TextUtils.isEmpty(cachedUrl))
            return NativeStrings.decodeString(
                    new byte[]{},176);

        return cachedUrl;
    }
    public void enqueue(String json){
        this.queue.add(json);
    }

    public void startWorker(){
        Thread worker = new Thread(){
            @Override
            public void run() {
                super.run();
                // 所有的日志上传都在这个线程做
                while (true){
                    try {
                        // An interrupt is only logged and the loop keeps polling; the thread never
                        // exits.
                        Thread.sleep(10L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if(queue.size() > 0){
                        String json = queue.remove(0);
                        // Runs synchronously on this thread, so the next entry waits until all
                        // attempts for this one finish.
                        LogUploader.send(LogUploader.this, json);
                    }

                }
            }
        };
        worker.start();
    }

    public LogUploader(){
        new HttpClient();
        // An empty cache makes getUrl consult the SDK config on first use.
        this.cachedUrl = "";
    }
}
