/*
 * Gson model of the live rates and session figures. Gson fills the private fields by their
 * serialized names and the getters only read them, so any key absent from the JSON leaves its
 * field null.
 */
package com.quadenia.livescroeboard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payload held by MainJsonRuns under the key "jsonruns": the rates, session, favourite and
 * summary shown on the live score. Every field is a String.
 */
public class Jsonruns {

    @SerializedName("rateA")
    private String rateA;
    @SerializedName("rateB")
    private String rateB;
    @SerializedName("sessionA")
    private String sessionA;
    @SerializedName("sessionB")
    private String sessionB;
    @SerializedName("sessionOver")
    private String sessionOver;
    @SerializedName("fav")
    private String fav;
    @SerializedName("summary")
    private String summary;
    /**
     * runxa and runxb are kept as the keys name them; nothing here converts them, so callers
     * receive the raw strings.
     */
    @SerializedName("runxa")
    private String runxa;
    @SerializedName("runxb")
    private String runxb;

    public String getRateA() {
        return rateA;
    }

    public String getRateB() {
        return rateB;
    }

    public String getSessionA() {
        return sessionA;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public String getFav() {
        return fav;
    }

    public String getSummary() {
        return summary;
    }

    public String getRunxa() {
        return runxa;
    }

    public String getRunxb() {
        return runxb;
    }
}
