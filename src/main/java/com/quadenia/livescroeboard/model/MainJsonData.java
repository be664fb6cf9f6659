package com.quadenia.livescroeboard.model;

import t3.b_2;

public class MainJsonData {

    /**
     * The only field, holding the Jsondata payload under the key "jsondata".
     */
    @b_2("jsondata")
    private Jsondata jsondata;

    public Jsondata getJsondata() {
        return jsondata;
    }

    public void setJsondata(Jsondata jsondata) {
        this.jsondata = jsondata;
    }
}
