/*
 * Wraps the top-level JSON object; Gson parses its "jsondata" member into a Jsondata, which stays
 * null when that member is absent.
 */
package com.quadenia.livescroeboard.model;

import com.google.gson.annotations.SerializedName;

public class MainJsonData {

    @SerializedName("jsondata")
    private Jsondata jsondata;

    public Jsondata getJsondata() {
        return jsondata;
    }

    public void setJsondata(Jsondata jsondata) {
        this.jsondata = jsondata;
    }
}
