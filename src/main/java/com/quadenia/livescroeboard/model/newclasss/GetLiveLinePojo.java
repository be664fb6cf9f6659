package com.quadenia.livescroeboard.model.newclasss;

import com.google.gson.annotations.SerializedName;

/**
 * The live data of one match: jsondata is a JSON string of MainJsonData, jsonruns a JSON string
 * of MainJsonRuns.
 */
public class GetLiveLinePojo {

    @SerializedName("jsondata")
    private String jsondata;
    @SerializedName("jsonruns")
    private String jsonruns;

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }
}
