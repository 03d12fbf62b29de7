package com.teldetro.ploutos.connection;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001b\u0010\t\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\n\u0010\u0006R\u001a\u0010\r\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0013", d2 = {"Lcom/teldetro/ploutos/connection/PloutosRetrofitFactory;", "", "()V", "apiKey", "", "getApiKey", "()Ljava/lang/String;", "setApiKey", "(Ljava/lang/String;)V", "baseUrl", "getBaseUrl", "baseUrl$delegate", "Lkotlin/Lazy;", "sslService", "Lcom/teldetro/ploutos/connection/SslService;", "getSslService", "()Lcom/teldetro/ploutos/connection/SslService;", "setSslService", "(Lcom/teldetro/ploutos/connection/SslService;)V", "ploutos_release"})
public final class PloutosRetrofitFactory {
    private static String apiKey;
    public static final PloutosRetrofitFactory INSTANCE = new PloutosRetrofitFactory();
    private static final Lazy baseUrl$delegate = LazyKt.lazy(() -> "https://subscription.vendor.example/");
    private static SslService sslService;

    private PloutosRetrofitFactory() {
    }

    private final String getBaseUrl() {
        return (String) baseUrl$delegate.getValue();
    }

    public final String getApiKey() {
        return apiKey;
    }

    public final void setApiKey(String apiKey) {
        PloutosRetrofitFactory.apiKey = apiKey;
    }

    static {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.redactHeader("API-Key");
        // Adds the API key header to every request
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                String apiKey = INSTANCE.getApiKey();
                if (apiKey == null) {
                    throw new NullPointerException();
                }
                return chain.proceed(builder.header("API-Key", apiKey).method(request.method(), request.body()).build());
            }
        }).addInterceptor(loggingInterceptor).build();
        SslService create = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).baseUrl(INSTANCE.getBaseUrl()).build().create(SslService.class);
        sslService = create;
    }

    public final SslService getSslService() {
        return sslService;
    }

    public final void setSslService(SslService sslService) {
        PloutosRetrofitFactory.sslService = sslService;
    }
}
