package com.quadenia.livescroeboard.model.newclasss;

import java.util.ArrayList;
import java.util.List;

import t3.b_2;

/**
 * The players of one match, each tagged with its side ("Team A" or "Team B") and inning.
 */
public class GetAllPlayersPojo {

    @b_2("success")
    private boolean success;
    @b_2("playerslist")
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

        @b_2("teamSide")
        private String teamSide;
        @b_2("inning")
        private int inning;
        @b_2("playerName")
        private String playerName;
        @b_2("runs")
        private String runs;
        @b_2("balls")
        private String balls;
        @b_2("fours")
        private String fours;
        @b_2("sixes")
        private String sixes;
        @b_2("strikeRate")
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
