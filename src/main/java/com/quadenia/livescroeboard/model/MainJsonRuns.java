package com.quadenia.livescroeboard.model;

import com.google.gson.annotations.SerializedName;

public class MainJsonRuns {

    /**
     * The only field, holding the Jsonruns payload under the key "jsonruns".
     */
    @SerializedName("jsonruns")
    private Jsonruns jsonruns;

    public Jsonruns getJsonruns() {
        return jsonruns;
    }
}
