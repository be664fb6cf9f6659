package com.quadenia.livescroeboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The stats of one match: a success flag and a list (empty, or one entry) under "matchst".
 */
public class MatchStatsModel {

    @SerializedName("success")
    private boolean success;
    @SerializedName("matchst")
    private List<Entry> matchst = new ArrayList<>();

    public boolean getSuccess() {
        return success;
    }

    public List<Entry> getMatchst() {
        return matchst;
    }

    /**
     * The match name and up to three named stats; a stat's descr is text or HTML. An empty or
     * missing name means that stat is absent.
     */
    public static class Entry {

        @SerializedName("matchname")
        private String matchname;
        @SerializedName("stat1name")
        private String stat1name;
        @SerializedName("stat1descr")
        private String stat1descr;
        @SerializedName("stat2name")
        private String stat2name;
        @SerializedName("stat2descr")
        private String stat2descr;
        @SerializedName("stat3name")
        private String stat3name;
        @SerializedName("stat3descr")
        private String stat3descr;

        public String getMatchname() {
            return matchname;
        }

        public String getStat1name() {
            return stat1name;
        }

        public String getStat1descr() {
            return stat1descr;
        }

        public String getStat2name() {
            return stat2name;
        }

        public String getStat2descr() {
            return stat2descr;
        }

        public String getStat3name() {
            return stat3name;
        }

        public String getStat3descr() {
            return stat3descr;
        }
    }
}
