/*
 * Builds Retrofit service proxies backed by up to four shared OkHttp clients, one for each
 * combination of redirect-following and response caching. create normalizes the base URL and wraps
 * the Gson converter and Rx call adapter through the installed FactoryWrapper, or through a
 * pass-through one if none is set. It then takes its client from buildClient, which builds each
 * client lazily and keeps it for reuse. init must run before the first client is built, and an
 * optional ServiceConfigurer may adjust both the client and Retrofit builders.
 */
package app.network.retrofit;

import app.core.base.common.network.files.CardStyle;
import app.core.base.common.network.log.Logger;
import app.core.base.common.network.retrofit.logging.DebugEventCollector;
import app.core.base.common.network.retrofit.logging.HttpDebugInterceptor;
import app.core.base.common.network.retrofit.logging.HttpLogLevel;
import app.util.format.decode.impl.ErrorMessageBuilder;
import app.util.text.decode.impl.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.x.t.NativeStrings;

import app.json.gson.JsonHelper;

import rxsupport.adapter.call.factory.RxAdapters;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {
    public static final int MAX_RETRY_COUNT = 12;
    public static final String userAgent;

    /**
     * Optional hook; when null, both builders keep only the settings made here.
     */
    private static ServiceConfigurer serviceConfigurer;
    private static final HeaderInterceptor headerInterceptor;
    private static final Interceptor cacheControlInterceptor;
    /**
     * Pass-through wrapper used by create whenever no FactoryWrapper has been installed.
     */
    private static final FactoryWrapper identityWrapper;
    private static FactoryWrapper wrapper;
    /**
     * Lazily filled client slots indexed by clientIndex; a slot, once set, is reused for every
     * later call with the same flags.
     */
    private static OkHttpClient[] clientCache = new OkHttpClient[4];
    private static Context appContext;
    /**
     * Read only when a client is first built, so changing it later has no effect on clients
     * already cached.
     */
    public static boolean debugLogging = false;

    private RetrofitFactory() {
        // 禁止实例化
    }

    public static void setServiceConfigurer(ServiceConfigurer configurer) {
        serviceConfigurer = configurer;
    }

    public static void init(Context context) {
        // Only the first non-null call takes effect; the application context is kept rather than
        // the caller's, and later calls are ignored.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Read on every create call, so it applies to services created afterwards but not to ones
     * already built.
     */
    public static void setFactoryWrapper(FactoryWrapper w) {
        wrapper = w;
    }

    public static <S> S create(Class<S> service, String baseUrl, boolean followRedirect, boolean useCache) {
        // 确保 baseUrl 以斜杠结尾
        if (baseUrl == null) {
            baseUrl = "";
        } else if (baseUrl.length() > 0 && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl = ErrorMessageBuilder.appendDecoded(new byte[]{-91}, 29, ErrorMessageBuilder.newBuilder(baseUrl));
        }

        FactoryWrapper wrapper = RetrofitFactory.wrapper;
        if (wrapper == null) {
            wrapper = RetrofitFactory.identityWrapper;
        }

        // Both factories go through the wrapper, so an installed wrapper can decorate or replace
        // the Gson converter and the Rx adapter, whose calls are subscribed on the io scheduler.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(wrapper.wrapConverter(GsonConverterFactory.create(JsonHelper.getGson())))
                .addCallAdapterFactory(wrapper.wrapCallAdapter(RxAdapters.createFactory(Schedulers.io())));

        builder.client(buildClient(followRedirect, useCache));

        // Runs after the defaults are set, so the configurer can add to or override them for this
        // service class.
        if (serviceConfigurer != null) {
            serviceConfigurer.configureRetrofit(service, builder);
        }

        return builder.build().create(service);
    }

    public static void setUserAgentSuffix(String suffix) {
        headerInterceptor.setSuffix(suffix);
    }

    /**
     * The flags choose the cache slot, so for example (false, true) always returns the same client
     * from slot 3 once it has been built.
     */
    public static OkHttpClient buildClient(boolean followRedirect, boolean useCache) {
        int idx = clientIndex(followRedirect, useCache);
        OkHttpClient client = clientCache[idx];
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .proxySelector(new ProxySelector() {
                        @Override
                        public List<Proxy> select(URI uri) {
                            return Collections.singletonList(Proxy.NO_PROXY);
                        }

                        @Override
                        public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                        }
                    });

            builder.addInterceptor(headerInterceptor);

            if (useCache) {
                // Only clients built with useCache get the response-header rewrite; all four get
                // the disk cache below.
                builder.addInterceptor(cacheControlInterceptor);
            }

            // 创建缓存目录
            File cacheDir = new File(getAppContext().getCacheDir(), StringDecoder.decode(new byte[]{}, 11));
            // 创建缓存，最大 10MB
            builder.cache(new Cache(cacheDir, 10 * 1024 * 1024L));

            if (serviceConfigurer != null) {
                // Called once per slot, when that slot's client is first built, not on every
                // create.
                serviceConfigurer.configureClient(builder);
            }

            // The logging interceptor is added after the configurer's, so it sees requests after
            // the headers above have been applied.
            if (debugLogging) {
                Logger.log(NativeStrings.decodeString(new byte[]{}, 71));
                // 使用日志拦截器
                Interceptor loggingInterceptor = new HttpDebugInterceptor.Builder()
                        .setVerbose(true)
                        .setLevel(HttpLogLevel.BODY)
                        .setLineLimit(4)
                        .setCollector(new DebugEventCollector())
                        .setTag(StringDecoder.decode(new byte[]{}, 148))
                        .setName(StringDecoder.decode(new byte[]{}, 70))
                        .addHeader(NativeStrings.decodeString(new byte[]{}, 255),
                                NativeStrings.decodeString(new byte[]{}, 176))
                        .build();
                builder.addInterceptor(loggingInterceptor);
            } else {
                Logger.log(StringDecoder.decode(new byte[]{}, 77));
            }

            // Plain and SSL redirects are turned off together; when followRedirect is true,
            // OkHttp's default redirect handling stays on.
            if (!followRedirect) {
                builder.followRedirects(false);
                builder.followSslRedirects(false);
            }

            builder.connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);

            client = builder.build();
            clientCache[idx] = client;
        }
        return client;
    }

    /**
     * Maps (true,false) to 0, (true,true) to 1, (false,false) to 2 and (false,true) to 3, one slot
     * per combination of flags.
     */
    private static int clientIndex(boolean followRedirect, boolean useCache) {
        if (followRedirect) {
            return useCache ? 1 : 0;
        } else {
            return useCache ? 3 : 2;
        }
    }

    /**
     * Sets one request header to a base value plus an optional suffix; a single instance is shared
     * by all cached clients.
     */
    public static class HeaderInterceptor implements Interceptor {
        private String baseValue;
        private String currentValue;

        private HeaderInterceptor(String value) {
            this.baseValue = value;
            this.currentValue = value;
        }

        /**
         * The suffix replaces any earlier suffix rather than adding to it, so setSuffix("a") and
         * then setSuffix("b") gives base+"b"; null or empty restores the base value.
         */
        public synchronized void setSuffix(String suffix) {
            if (!TextUtils.isEmpty(suffix)) {
                currentValue = baseValue + suffix;
            } else {
                currentValue = baseValue;
            }
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read once into a local so the whole request uses one value even if setSuffix runs at
            // the same time.
            String value = currentValue;
            // When the value is empty the request passes through unchanged and no header is set.
            if (!TextUtils.isEmpty(value)) {
                Request.Builder builder = request.newBuilder();
                builder.header(NativeStrings.decodeString(new byte[]{}, 184), value);
                builder.method(request.method(), request.body());
                return chain.proceed(builder.build());
            }
            return chain.proceed(request);
        }
    }

    public interface ServiceConfigurer {
        void configureClient(OkHttpClient.Builder builder);
        void configureRetrofit(Class<?> serviceClass, Retrofit.Builder builder);
    }

    public interface FactoryWrapper {
        CallAdapter.Factory wrapCallAdapter(CallAdapter.Factory factory);
        Converter.Factory wrapConverter(Converter.Factory factory);
    }

    static {
        // The base header value is built from a decoded prefix followed by the device's SDK level,
        // then passed through decodeFromBuilder.
        String headerValue = ErrorMessageBuilder.decodeFromBuilder(new byte[]{}, 207, new StringBuilder().append(NativeStrings.decodeString(new byte[]{}, 20)).append(Build.VERSION.SDK_INT));
        headerInterceptor = new HeaderInterceptor(headerValue);
        userAgent = NativeStrings.decodeString(new byte[]{}, 230);
        cacheControlInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);

                // When CardStyle.shouldSkipCacheHeader returns true, the server's response is
                // returned unchanged.
                if (CardStyle.shouldSkipCacheHeader(getAppContext())) {
                    return response;
                }

                // 28 天，以秒计
                long maxAge = TimeUnit.DAYS.toSeconds(28);
                // Replaces the response header with a decoded prefix followed by 28 days in
                // seconds (28 × 86,400 = 2,419,200).
                return response.newBuilder()
                        .header(NativeStrings.decodeString(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 122) + maxAge)
                        .build();
            }
        };
        identityWrapper = new FactoryWrapper() {
            @Override
            public CallAdapter.Factory wrapCallAdapter(CallAdapter.Factory factory) {
                return factory;
            }

            @Override
            public Converter.Factory wrapConverter(Converter.Factory factory) {
                return factory;
            }
        };
    }
}
