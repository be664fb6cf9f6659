package com.quadenia.livescroeboard.model;

import t3.b_2;

public class MainJsonRuns {

    /**
     * The only field, holding the Jsonruns payload under the key "jsonruns".
     */
    @b_2("jsonruns")
    private Jsonruns jsonruns;

    public Jsonruns getJsonruns() {
        return jsonruns;
    }
}
