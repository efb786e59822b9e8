package com.fenvador.ecapp.api;

import com.fenvador.ecapp.Constant;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the two Retrofit clients of IApi: the app API and the Google payment API. Both share one
 * OkHttp client carrying ExtraHeaderInterceptor. The base URLs default to Constant and can be
 * pointed elsewhere (e.g. a local stand-in server) with the system properties "wejo.api.url" and
 * "wejo.payment.url", read once when the instance is built.
 */
public class ApiService {

    private static volatile ApiService instance;

    private final IApi api;
    private final IApi googlePaymentApi;

    private ApiService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ExtraHeaderInterceptor())
                .build();
        api = create(client, System.getProperty("wejo.api.url", Constant.API_BASE_URL));
        googlePaymentApi = create(client, System.getProperty("wejo.payment.url", Constant.API_GOOGLE_PAYMENT_BASE_URL));
    }

    private static IApi create(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(IApi.class);
    }

    public static ApiService getInstance() {
        if (instance == null) {
            synchronized (ApiService.class) {
                if (instance == null) {
                    instance = new ApiService();
                }
            }
        }
        return instance;
    }

    public IApi getApi() {
        return api;
    }

    public IApi getGooglePaymentApi() {
        return googlePaymentApi;
    }
}
