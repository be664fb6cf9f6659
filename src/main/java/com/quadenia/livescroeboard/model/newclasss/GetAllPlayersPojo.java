/*
 * Gson model of a match's batting lines: a success flag and a list of Playerslist entries, filled
 * by key and read through getters.
 */
package com.quadenia.livescroeboard.model.newclasss;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The players of one match, each tagged with its side ("Team A" or "Team B") and inning.
 */
public class GetAllPlayersPojo {

    /**
     * A primitive boolean, so a missing success key leaves it false, the same as a reported
     * failure.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * Starts empty, so a response without playerslist gives an empty list, not null.
     */
    @SerializedName("playerslist")
    private List<Playerslist> playerslist = new ArrayList<>();

    public boolean getSuccess() {
        return success;
    }

    public List<Playerslist> getPlayerslist() {
        return playerslist;
    }

    /**
     * One batting line: side, inning, and the figures its row shows.
     */
    public static class Playerslist {

        @SerializedName("teamSide")
        private String teamSide;
        /**
         * The only numeric field of an entry, so a missing inning reads as 0; runs, balls, fours,
         * sixes and strike rate stay strings and reach callers exactly as sent.
         */
        @SerializedName("inning")
        private int inning;
        @SerializedName("playerName")
        private String playerName;
        @SerializedName("runs")
        private String runs;
        @SerializedName("balls")
        private String balls;
        @SerializedName("fours")
        private String fours;
        @SerializedName("sixes")
        private String sixes;
        @SerializedName("strikeRate")
        private String strikeRate;

        public String getTeamSide() {
            return teamSide;
        }

        public int getInning() {
            return inning;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getRuns() {
            return runs;
        }

        public String getBalls() {
            return balls;
        }

        public String getFours() {
            return fours;
        }

        public String getSixes() {
            return sixes;
        }

        public String getStrikeRate() {
            return strikeRate;
        }
    }
}
