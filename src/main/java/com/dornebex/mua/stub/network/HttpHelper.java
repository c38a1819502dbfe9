package com.dornebex.mua.stub.network;

import android.text.TextUtils;

import com.dornebex.mua.stub.apiaddress.AddressCenter;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit API objects: Gson, the RxJava 1 call adapter and one OkHttp client. There is
 * one Retrofit per base address (the address follows AddressCenter's host type, which can change
 * at runtime) and one API object per interface on it.
 */
public class HttpHelper {

    /**
     * Header carrying the logged-in user's token, which is how the server knows the user.
     */
    public static final String HEADER_TOKEN = "token";

    /**
     * volatile, so the double-checked lock in instance() never hands out a half-built object.
     */
    private static volatile HttpHelper sInstance;

    private final OkHttpClient mOkHttpClient;
    private final Map<String, Retrofit> mRetrofits = new HashMap<>();
    private final Map<String, Object> mApis = new HashMap<>();

    private HttpHelper() {
        // The interceptor reads the user on every request, so a login or logout applies without
        // rebuilding the client. With no user or an empty token, no token header is sent.
        mOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    User user = UserUtils.getUser();
                    if (user != null && !TextUtils.isEmpty(user.getToken())) {
                        // header() replaces any token header the request already had rather than
                        // adding a second one.
                        request = request.newBuilder().header(HEADER_TOKEN, user.getToken()).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static HttpHelper instance() {
        if (sInstance == null) {
            synchronized (HttpHelper.class) {
                if (sInstance == null) {
                    sInstance = new HttpHelper();
                }
            }
        }
        return sInstance;
    }

    public <T> T getApi(Class<T> cls) {
        // The address is read on each call, so after the host type changes the next call gets an
        // object on the new address. Objects handed out earlier keep the old one.
        return getApi(cls, AddressCenter.getAddress().getApiUrl());
    }

    /**
     * The versioned form used for the api/v1 services. Their paths carry the version, so they use
     * the same base address.
     */
    public <T> T getApi(Class<T> cls, int apiVersion) {
        return getApi(cls, AddressCenter.getAddress().getApiUrl());
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T getApi(Class<T> cls, String baseUrl) {
        // synchronized because both maps are plain HashMaps shared by all callers. The key joins
        // address and class name, so one interface gets a separate object per address.
        String key = baseUrl + "|" + cls.getName();
        Object api = mApis.get(key);
        if (api == null) {
            Retrofit retrofit = mRetrofits.get(baseUrl);
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(mOkHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                // Retrofits and API objects are never evicted and live as long as the process.
                mRetrofits.put(baseUrl, retrofit);
            }
            api = retrofit.create(cls);
            mApis.put(key, api);
        }
        return (T) api;
    }
}
