package com.quadenia.livescroeboard.model.newclasss;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the live matches list. jsondata is a JSON string holding a MainJsonData object, or
 * an empty string when the match has no live data yet.
 */
public class MultimatchPojo {

    @SerializedName("matchid")
    private String matchid;
    @SerializedName("title")
    private String title;
    @SerializedName("matchtype")
    private String matchtype;
    @SerializedName("jsondata")
    private String jsondata;

    public String getMatchid() {
        return matchid;
    }

    public String getTitle() {
        return title;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getJsondata() {
        return jsondata;
    }
}
