package com.quadenia.livescroeboard.model;

import java.util.ArrayList;
import java.util.List;

import t3.b_2;

/**
 * One page of finished matches, under the key "allMatch".
 */
public class MatchResultModel {

    @b_2("allMatch")
    private List<AllMatch> allMatch = new ArrayList<>();

    public List<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * A finished match: its id and type for the detail screen, and what its row shows.
     */
    public static class AllMatch {

        @b_2("matchId")
        private String matchId;
        @b_2("matchtype")
        private String matchtype;
        @b_2("title")
        private String title;
        @b_2("teamA")
        private String teamA;
        @b_2("teamB")
        private String teamB;
        @b_2("teamAImage")
        private String teamAImage;
        @b_2("teamBImage")
        private String teamBImage;
        @b_2("result")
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
