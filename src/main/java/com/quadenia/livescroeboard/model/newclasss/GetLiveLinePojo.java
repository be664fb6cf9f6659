package com.quadenia.livescroeboard.model.newclasss;

import t3.b_2;

/**
 * The live data of one match: jsondata is a JSON string of MainJsonData, jsonruns a JSON string
 * of MainJsonRuns.
 */
public class GetLiveLinePojo {

    @b_2("jsondata")
    private String jsondata;
    @b_2("jsonruns")
    private String jsonruns;

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }
}
