/*
 * Gson model of the upcoming-matches response: a success flag and a list of AllMatch entries.
 * Unlike the other match models here, every field of an entry has a setter as well as a getter, so
 * callers can change or build entries after parsing.
 */
package com.quadenia.livescroeboard.model.newclasss;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The upcoming matches, under the key "allMatch".
 */
public class GetUpcomingMatchesPojo {

    /**
     * Primitive, so it is false when the key is missing.
     */
    @SerializedName("success")
    private boolean success;
    /**
     * Starts empty; a response without allMatch gives an empty list, not null.
     */
    @SerializedName("allMatch")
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

        @SerializedName("title")
        private String title;
        /**
         * Kept as the raw string; nothing here parses or checks it as a time.
         */
        @SerializedName("matchtime")
        private String matchtime;
        @SerializedName("venue")
        private String venue;
        @SerializedName("result")
        private String result;
        @SerializedName("teamA")
        private String teamA;
        @SerializedName("teamB")
        private String teamB;
        @SerializedName("teamAImage")
        private String teamAImage;
        @SerializedName("teamBImage")
        private String teamBImage;
        /**
         * Carried per entry, so two entries may name different bases.
         */
        @SerializedName("imageUrl")
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        /**
         * Each setter replaces one field with no checking, so null or empty values pass through
         * unchanged.
         */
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
