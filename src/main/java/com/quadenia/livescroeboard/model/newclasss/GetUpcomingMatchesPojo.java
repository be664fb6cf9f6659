package com.quadenia.livescroeboard.model.newclasss;

import java.util.ArrayList;
import java.util.List;

import t3.b_2;

/**
 * The upcoming matches, under the key "allMatch".
 */
public class GetUpcomingMatchesPojo {

    @b_2("success")
    private boolean success;
    @b_2("allMatch")
    private List<AllMatch> allMatch = new ArrayList<>();

    public boolean getSuccess() {
        return success;
    }

    public List<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * An upcoming match. teamAImage and teamBImage are image names; imageUrl is the base URL
     * they are loaded from.
     */
    public static class AllMatch {

        @b_2("title")
        private String title;
        @b_2("matchtime")
        private String matchtime;
        @b_2("venue")
        private String venue;
        @b_2("result")
        private String result;
        @b_2("teamA")
        private String teamA;
        @b_2("teamB")
        private String teamB;
        @b_2("teamAImage")
        private String teamAImage;
        @b_2("teamBImage")
        private String teamBImage;
        @b_2("imageUrl")
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMatchtime() {
            return matchtime;
        }

        public void setMatchtime(String matchtime) {
            this.matchtime = matchtime;
        }

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getTeamA() {
            return teamA;
        }

        public void setTeamA(String teamA) {
            this.teamA = teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public void setTeamB(String teamB) {
            this.teamB = teamB;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public void setTeamAImage(String teamAImage) {
            this.teamAImage = teamAImage;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public void setTeamBImage(String teamBImage) {
            this.teamBImage = teamBImage;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
