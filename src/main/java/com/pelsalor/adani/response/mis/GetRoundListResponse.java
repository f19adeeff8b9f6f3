/*
 * Gson target for a dropdown of round groups: a list of id and name pairs with the reply's status
 * code and message.
 */
package com.pelsalor.adani.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRoundListResponse{

    @SerializedName("LoadRoundGroupDropDownOut")
    @Expose
    public List<LoadRoundGroupDropDownOut> loadRoundGroupDropDownOut = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StatusMessage")
    @Expose
    public String statusMessage;

    public class LoadRoundGroupDropDownOut{
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("RoundGroupName")
        @Expose
        public String roundGroupName;

    }

}
