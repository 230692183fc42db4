package com.ixvono.water.owner.ui.photo;

import com.commonlib.basebean.BaseRespose;
import com.ixvono.water.owner.api.ApiHostFact;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The photo store, reached through the same host as Api. Photos are kept by key, and a key prefix
 * such as "logisticdev/tranwater/12/44" groups the photos of one document.
 */
public class PhotoApi {

    private static final int HOST_TYPE = 1;
    private static final int TIMEOUT_SECONDS = 60;

    private static String sHost;
    private static Service sService;

    public interface Service {
        /**
         * Stores the image bytes of body under key.
         */
        @POST("photo/upload")
        Observable<BaseRespose> upload(@Query("key") String key, @Body RequestBody body);

        /**
         * Every photo whose key starts with prefix.
         */
        @GET("photo/list")
        Observable<PhotoListResponse> getPhotoList(@Query("prefix") String prefix);
    }

    /**
     * Rebuilt only when the host has changed, like Api.getDefault.
     */
    public static synchronized Service getDefault() {
        String host = ApiHostFact.getHost(HOST_TYPE);
        if (sService == null || !host.equals(sHost)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            sService = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(Service.class);
            sHost = host;
        }
        return sService;
    }
}
