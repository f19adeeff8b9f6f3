/*
 * Gson model for a reply that carries a status code, a status message and a list of store location
 * id and title pairs.
 */
package com.pelsalor.adani.response.compareHealthIndex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStoreLocationListResponse {
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("StatusMessage")
    public String statusMessage;
    @Expose
    @SerializedName("StoreLocationOut")
    public List<StoreLocationOut> storeLocationOut = null;

    public class StoreLocationOut {
        @Expose
        @SerializedName("Id")
        public long id;
        @Expose
        @SerializedName("Title")
        public String title;
    }
}
