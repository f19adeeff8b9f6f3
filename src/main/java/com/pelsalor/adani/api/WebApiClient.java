package com.pelsalor.adani.api;

import android.content.Context;

import com.google.gson.Gson;
import com.pelsalor.adani.Utils.MyPreferences;
import com.pelsalor.adani.base.Constants;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Makes the WebApi that every screen calls: Retrofit with Gson, on the host URL that the splash
 * saved (MyPreferences HOST_URL), or Constants.BASE_URL while none is saved.
 *
 * A plain Gson reads a reply leniently, so the bare JSON true/false of the version check reaches
 * its Callback<String> as "true"/"false", as a JSON string would.
 */
public class WebApiClient {

    private static WebApiClient webApiClient;

    private Context mContext;

    // Built once per host URL and kept while the URL stays the same.
    private String hostUrl;
    private WebApi webApi_gson;
    private WebApi webApi_gson_custom_header_token;

    /**
     * The one client; the context given is where the host URL is read from next.
     */
    public static synchronized WebApiClient getInstance(Context context) {
        if (webApiClient == null) {
            webApiClient = new WebApiClient();
        }
        if (context != null) {
            webApiClient.mContext = context.getApplicationContext();
        }
        return webApiClient;
    }

    public synchronized WebApi getWebApi_gson() {
        checkHostUrl();
        if (webApi_gson == null) {
            webApi_gson = builder().build().create(WebApi.class);
        }
        return webApi_gson;
    }

    /**
     * Same as getWebApi_gson, with the app's authentication key sent as a header of every
     * request.
     */
    public synchronized WebApi getWebApi_gson_custom_header_token() {
        checkHostUrl();
        if (webApi_gson_custom_header_token == null) {
            webApi_gson_custom_header_token = builder()
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade request) {
                            request.addHeader(Constants.TAG_AUTHENTICATION_TOKEN, Constants.TAG_AUTHENTICATION_TOKEN_VALUE);
                        }
                    })
                    .build()
                    .create(WebApi.class);
        }
        return webApi_gson_custom_header_token;
    }

    private RestAdapter.Builder builder() {
        return new RestAdapter.Builder().setEndpoint(hostUrl).setConverter(new GsonConverter(new Gson()));
    }

    /**
     * Drops the built WebApis when the saved host URL has changed since they were built.
     */
    private void checkHostUrl() {
        String url = MyPreferences.getPref(mContext, MyPreferences.HOST_URL);
        if (url == null || url.length() == 0) {
            url = Constants.BASE_URL;
        }
        if (!url.equals(hostUrl)) {
            hostUrl = url;
            webApi_gson = null;
            webApi_gson_custom_header_token = null;
        }
    }
}
