package com.ixvono.water.owner.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service: OkHttp with finite timeouts, Gson for the beans in both directions
 * and RxJava 1 Observables as results. A timeout reaches RxSubscriber as SocketTimeoutException.
 */
public class Api {

    private static final int HOST_TYPE = 1;
    private static final int TIMEOUT_SECONDS = 30;

    private static String sHost;
    private static ApiService sService;

    /**
     * The host is read again on every call, and the service is rebuilt only when it has changed,
     * so a new API_HOST setting takes effect with the next request.
     */
    public static synchronized ApiService getDefault() {
        String host = ApiHostFact.getHost(HOST_TYPE);
        if (sService == null || !host.equals(sHost)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            sService = retrofit.create(ApiService.class);
            sHost = host;
        }
        return sService;
    }
}
