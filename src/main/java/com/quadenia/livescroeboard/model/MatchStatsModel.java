package com.quadenia.livescroeboard.model;

import java.util.ArrayList;
import java.util.List;

import t3.b_2;

/**
 * The stats of one match: a success flag and a list (empty, or one entry) under "matchst".
 */
public class MatchStatsModel {

    @b_2("success")
    private boolean success;
    @b_2("matchst")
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

        @b_2("matchname")
        private String matchname;
        @b_2("stat1name")
        private String stat1name;
        @b_2("stat1descr")
        private String stat1descr;
        @b_2("stat2name")
        private String stat2name;
        @b_2("stat2descr")
        private String stat2descr;
        @b_2("stat3name")
        private String stat3name;
        @b_2("stat3descr")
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
