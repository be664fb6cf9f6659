package com.quadenia.livescroeboard.model;

import t3.b_2;

/**
 * Payload held by MainJsonRuns under the key "jsonruns": the rates, session, favourite and
 * summary shown on the live score. Every field is a String.
 */
public class Jsonruns {

    @b_2("rateA")
    private String rateA;
    @b_2("rateB")
    private String rateB;
    @b_2("sessionA")
    private String sessionA;
    @b_2("sessionB")
    private String sessionB;
    @b_2("sessionOver")
    private String sessionOver;
    @b_2("fav")
    private String fav;
    @b_2("summary")
    private String summary;
    @b_2("runxa")
    private String runxa;
    @b_2("runxb")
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
