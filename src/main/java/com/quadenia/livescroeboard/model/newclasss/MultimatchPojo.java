package com.quadenia.livescroeboard.model.newclasss;

import t3.b_2;

/**
 * One row of the live matches list. jsondata is a JSON string holding a MainJsonData object, or
 * an empty string when the match has no live data yet.
 */
public class MultimatchPojo {

    @b_2("matchid")
    private String matchid;
    @b_2("title")
    private String title;
    @b_2("matchtype")
    private String matchtype;
    @b_2("jsondata")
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
