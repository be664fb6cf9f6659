/*
 * Gson model of a finished-matches response: a list of AllMatch rows whose fields Gson sets by key
 * and whose getters only read them.
 */
package com.quadenia.livescroeboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of finished matches, under the key "allMatch".
 */
public class MatchResultModel {

    /**
     * Starts empty, and the class's no-argument constructor lets Gson keep this initial value, so
     * a response lacking the key gives an empty list rather than null.
     */
    @SerializedName("allMatch")
    private List<AllMatch> allMatch = new ArrayList<>();

    public List<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * A finished match: its id and type for the detail screen, and what its row shows.
     */
    public static class AllMatch {

        /**
         * The key spellings differ in case (matchId, matchtype); each field is set only when the
         * JSON uses exactly that spelling.
         */
        @SerializedName("matchId")
        private String matchId;
        @SerializedName("matchtype")
        private String matchtype;
        @SerializedName("title")
        private String title;
        @SerializedName("teamA")
        private String teamA;
        @SerializedName("teamB")
        private String teamB;
        @SerializedName("teamAImage")
        private String teamAImage;
        @SerializedName("teamBImage")
        private String teamBImage;
        @SerializedName("result")
        private String result;

        public String getMatchId() {
            return matchId;
        }

        public String getMatchtype() {
            return matchtype;
        }

        public String getTitle() {
            return title;
        }

        public String getTeamA() {
            return teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public String getResult() {
            return result;
        }
    }
}
