/*
 * Carries one JSON object of match fields as plain strings: batsman, bowler, score, overs,
 * wickets, last balls, session values, team names and banners, test-match rates, and ad and banner
 * settings. Gson fills the fields by reflection through the @SerializedName keys, so only those
 * key strings affect parsing, not the Java field or getter names. No validation or conversion is
 * done, so any getter returns null when the payload omits its key.
 */
package com.quadenia.livescroeboard.model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one and leaves a field at null
 * when its key is absent.
 */
public class Jsondata {

    /**
     * Every field is a String, so numeric JSON values arrive as their literal text; for example, a
     * JSON 12.3 is read as "12.3" and callers convert it themselves.
     */
    @SerializedName("batsman")
    private String batsman;
    @SerializedName("bowler")
    private String bowler;
    /**
     * Unlike s6 and s4 below, the Java names of ns6 and ns4 match their keys.
     */
    @SerializedName("ns6")
    private String ns6;
    @SerializedName("ns4")
    private String ns4;
    /**
     * The Java name differs from the key: JSON "s6" fills sixes, and getS6/setS6 follow the key.
     * Renaming the field does not change parsing, but changing the annotation does.
     */
    @SerializedName("s6")
    private String sixes;
    /**
     * JSON "s4" fills fours; getS4/setS4 read and write it.
     */
    @SerializedName("s4")
    private String fours;
    /**
     * The capitalised field name has no effect on parsing; only the annotation sets the key.
     */
    @SerializedName("Last6Balls")
    private String Last6Balls;
    @SerializedName("oversB")
    private String oversB;
    @SerializedName("wicketB")
    private String wicketB;
    @SerializedName("score")
    private String score;
    /**
     * This key and the other star keys below end with a space. Gson matches member names exactly,
     * so these fields are set only when the JSON member name carries that trailing space, and they
     * stay null otherwise.
     */
    @SerializedName("starAPP_ID ")
    private String starAPP_ID;
    @SerializedName("starREWARD_ID ")
    private String starREWARD_ID;
    @SerializedName("starINTER_2 ")
    private String starINTER_2;
    @SerializedName("starINTER_1 ")
    private String starINTER_1;
    @SerializedName("starBANNER_ID ")
    private String starBANNER_ID;
    @SerializedName("starINTER_3 ")
    private String starINTER_3;
    @SerializedName("starINTER_4 ")
    private String starINTER_4;
    /**
     * rateA, sessionA, oversA and wicketA sit beside the B-side oversB and wicketB declared
     * earlier and sessionB at the end of the class.
     */
    @SerializedName("rateA")
    private String rateA;
    @SerializedName("sessionA")
    private String sessionA;
    @SerializedName("oversA")
    private String oversA;
    @SerializedName("wicketA")
    private String wicketA;
    @SerializedName("title")
    private String title;
    @SerializedName("teamB")
    private String teamB;
    @SerializedName("teamA")
    private String teamA;
    @SerializedName("matchtype")
    private String matchtype;
    @SerializedName("TeamABanner")
    private String TeamABanner;
    @SerializedName("TeamBBanner")
    private String TeamBBanner;

    /**
     * The ad1 key has no trailing space, while the timer and url keys for ad1 and all the ad2 and
     * ad3 keys have one. Each field is matched against its own exact spelling.
     */
    @SerializedName("ad1")
    private String ad1;
    /**
     * Timer values are kept as text; nothing here parses them into a number or duration.
     */
    @SerializedName("ad1timer ")
    private String ad1timer;
    @SerializedName("ad1url ")
    private String ad1url;

    @SerializedName("ad2 ")
    private String ad2;
    @SerializedName("ad2timer ")
    private String ad2timer;
    @SerializedName("ad2url ")
    private String ad2url;

    @SerializedName("ad3 ")
    private String ad3;
    @SerializedName("ad3timer ")
    private String ad3timer;
    @SerializedName("ad3url ")
    private String ad3url;

    /**
     * cric_banner and cric_full_page each have two getter/setter pairs that read and write the
     * same field, so a value set through one name is seen through the other.
     */
    @SerializedName("cric_banner")
    private String cric_banner;

    @SerializedName("cric_full_page")
    private String cric_full_page;

    /**
     * A JSON boolean here is read as its text, so true becomes "true", as with every other String
     * field.
     */
    @SerializedName("UpdateAdmob")
    private String UpdateAdmob;

    /**
     * showbanner and showfullpageadd are strings as well, so callers compare text rather than test
     * a boolean.
     */
    @SerializedName("showbanner")
    private String showbanner;

    @SerializedName("showfullpageadd")
    private String showfullpageadd;

    @SerializedName("appversion")
    private String appversion;


    /**
     * The four Ground keys match their field names exactly and carry no trailing space.
     */
    @SerializedName("GroundAdcontent")
    private String GroundAdcontent;


    @SerializedName("Groundfooter")
    private String Groundfooter;


    @SerializedName("Groundfooterurl")
    private String Groundfooterurl;


    @SerializedName("Groundredirect")
    private String Groundredirect;

    /**
     * The Test fields hold a name and two rate strings for each side and for the draw, nine values
     * in all.
     */
    @SerializedName("TestTeamA")
    private String TestTeamA;

    @SerializedName("TestTeamARate1")
    private String TestTeamARate1;

    @SerializedName("TestTeamARate2")
    private String TestTeamARate2;

    @SerializedName("TestTeamB")
    private String TestTeamB;


    @SerializedName("TestTeamBRate1")
    private String TestTeamBRate1;

    @SerializedName("TestTeamBRate2")
    private String TestTeamBRate2;

    @SerializedName("Testdraw")
    private String Testdraw;

    @SerializedName("TestdrawRate1")
    private String TestdrawRate1;

    @SerializedName("TestdrawRate2")
    private String TestdrawRate2;

    /**
     * totalballs, sessionOver and sessionB complete the live fields; sessionB's A-side counterpart
     * is sessionA.
     */
    @SerializedName("totalballs")
    private String totalballs;
    @SerializedName("sessionOver")
    private String sessionOver;
    @SerializedName("sessionB")
    private String sessionB;

    /**
     * Accessors do no copying or checks; each returns or stores the reference as it is, null
     * included.
     */
    public String getUpdateAdmob() {
        return UpdateAdmob;
    }


    /**
     * Assigns without this. because the parameter differs from the capitalised field only in case;
     * giving the parameter the field's exact name would turn this into a self-assignment.
     */
    public void setUpdateAdmob(String updateAdmob) {
        UpdateAdmob = updateAdmob;
    }

    public String getGroundAdcontent() {
        return GroundAdcontent;
    }

    public void setGroundAdcontent(String groundAdcontent) {
        GroundAdcontent = groundAdcontent;
    }

    public String getGroundfooter() {
        return Groundfooter;
    }

    public void setGroundfooter(String groundfooter) {
        Groundfooter = groundfooter;
    }

    public String getGroundfooterurl() {
        return Groundfooterurl;
    }

    public void setGroundfooterurl(String groundfooterurl) {
        Groundfooterurl = groundfooterurl;
    }

    public String getGroundredirect() {
        return Groundredirect;
    }

    public void setGroundredirect(String groundredirect) {
        Groundredirect = groundredirect;
    }

    public String getCricBanner() {
        return cric_banner;
    }

    public void setCricBanner(String cric_banner) {
        this.cric_banner = cric_banner;
    }

    public String getCricFullPage() {
        return cric_full_page;
    }

    public void setCricFullPage(String cric_full_page) {
        this.cric_full_page = cric_full_page;
    }

    /**
     * Reads the same field as getCricBanner, so both always return the same value.
     */
    public String getCric_banner() {
        return cric_banner;
    }

    public void setCric_banner(String cric_banner) {
        this.cric_banner = cric_banner;
    }

    /**
     * Reads the same field as getCricFullPage.
     */
    public String getCric_full_page() {
        return cric_full_page;
    }

    public void setCric_full_page(String cric_full_page) {
        this.cric_full_page = cric_full_page;
    }

    public String getBatsman() {
        return batsman;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public String getBowler() {
        return bowler;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    public String getNs6() {
        return ns6;
    }

    public void setNs6(String ns6) {
        this.ns6 = ns6;
    }

    public String getNs4() {
        return ns4;
    }

    public void setNs4(String ns4) {
        this.ns4 = ns4;
    }

    /**
     * Named after the key s6 while returning the field sixes.
     */
    public String getS6() {
        return sixes;
    }

    public void setS6(String sixes) {
        this.sixes = sixes;
    }

    public String getS4() {
        return fours;
    }

    public void setS4(String fours) {
        this.fours = fours;
    }

    /**
     * Returns the Last6Balls string exactly as sent; no splitting into balls happens here.
     */
    public String getLast6Balls() {
        return Last6Balls;
    }

    public void setLast6Balls(String last6Balls) {
        Last6Balls = last6Balls;
    }

    public String getOversB() {
        return oversB;
    }

    public void setOversB(String oversB) {
        this.oversB = oversB;
    }

    public String getWicketB() {
        return wicketB;
    }

    public void setWicketB(String wicketB) {
        this.wicketB = wicketB;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Null when the payload's key lacks the trailing space that the annotation expects.
     */
    public String getStarAPP_ID() {
        return starAPP_ID;
    }

    public void setStarAPP_ID(String starAPP_ID) {
        this.starAPP_ID = starAPP_ID;
    }

    public String getStarREWARD_ID() {
        return starREWARD_ID;
    }

    public void setStarREWARD_ID(String starREWARD_ID) {
        this.starREWARD_ID = starREWARD_ID;
    }

    public String getStarINTER_2() {
        return starINTER_2;
    }

    public void setStarINTER_2(String starINTER_2) {
        this.starINTER_2 = starINTER_2;
    }

    public String getStarINTER_1() {
        return starINTER_1;
    }

    public void setStarINTER_1(String starINTER_1) {
        this.starINTER_1 = starINTER_1;
    }

    public String getStarBANNER_ID() {
        return starBANNER_ID;
    }

    public void setStarBANNER_ID(String starBANNER_ID) {
        this.starBANNER_ID = starBANNER_ID;
    }

    public String getStarINTER_3() {
        return starINTER_3;
    }

    public void setStarINTER_3(String starINTER_3) {
        this.starINTER_3 = starINTER_3;
    }

    public String getStarINTER_4() {
        return starINTER_4;
    }

    public void setStarINTER_4(String starINTER_4) {
        this.starINTER_4 = starINTER_4;
    }

    public String getRateA() {
        return rateA;
    }

    public void setRateA(String rateA) {
        this.rateA = rateA;
    }

    public String getSessionA() {
        return sessionA;
    }

    public void setSessionA(String sessionA) {
        this.sessionA = sessionA;
    }

    public String getOversA() {
        return oversA;
    }

    public void setOversA(String oversA) {
        this.oversA = oversA;
    }

    public String getWicketA() {
        return wicketA;
    }

    public void setWicketA(String wicketA) {
        this.wicketA = wicketA;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeamB() {
        return teamB;
    }

    public void setTeamB(String teamB) {
        this.teamB = teamB;
    }

    public String getTeamA() {
        return teamA;
    }

    public void setTeamA(String teamA) {
        this.teamA = teamA;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }

    public String getTeamABanner() {
        return TeamABanner;
    }

    public void setTeamABanner(String teamABanner) {
        TeamABanner = teamABanner;
    }

    public String getTeamBBanner() {
        return TeamBBanner;
    }

    public void setTeamBBanner(String teamBBanner) {
        TeamBBanner = teamBBanner;
    }

    public String getAd1() {
        return ad1;
    }

    public void setAd1(String ad1) {
        this.ad1 = ad1;
    }

    /**
     * Same trailing-space rule as the star keys: null unless the member name is "ad1timer " with
     * the space.
     */
    public String getAd1timer() {
        return ad1timer;
    }

    public void setAd1timer(String ad1timer) {
        this.ad1timer = ad1timer;
    }

    public String getAd1url() {
        return ad1url;
    }

    public void setAd1url(String ad1url) {
        this.ad1url = ad1url;
    }

    /**
     * The ad2 key has a trailing space, unlike ad1, so this field is filled only from that exact
     * spelling.
     */
    public String getAd2() {
        return ad2;
    }

    public void setAd2(String ad2) {
        this.ad2 = ad2;
    }

    public String getAd2timer() {
        return ad2timer;
    }

    public void setAd2timer(String ad2timer) {
        this.ad2timer = ad2timer;
    }

    public String getAd2url() {
        return ad2url;
    }

    public void setAd2url(String ad2url) {
        this.ad2url = ad2url;
    }

    public String getAd3() {
        return ad3;
    }

    public void setAd3(String ad3) {
        this.ad3 = ad3;
    }

    public String getAd3timer() {
        return ad3timer;
    }

    public void setAd3timer(String ad3timer) {
        this.ad3timer = ad3timer;
    }

    public String getAd3url() {
        return ad3url;
    }

    public void setAd3url(String ad3url) {
        this.ad3url = ad3url;
    }

    public String getShowbanner() {
        return showbanner;
    }

    public void setShowbanner(String showbanner) {
        this.showbanner = showbanner;
    }

    public String getShowfullpageadd() {
        return showfullpageadd;
    }

    public void setShowfullpageadd(String showfullpageadd) {
        this.showfullpageadd = showfullpageadd;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getTestTeamA() {
        return TestTeamA;
    }

    public void setTestTeamA(String testTeamA) {
        TestTeamA = testTeamA;
    }

    public String getTestTeamARate1() {
        return TestTeamARate1;
    }

    public void setTestTeamARate1(String testTeamARate1) {
        TestTeamARate1 = testTeamARate1;
    }

    public String getTestTeamARate2() {
        return TestTeamARate2;
    }

    public void setTestTeamARate2(String testTeamARate2) {
        TestTeamARate2 = testTeamARate2;
    }

    public String getTestTeamB() {
        return TestTeamB;
    }

    public void setTestTeamB(String testTeamB) {
        TestTeamB = testTeamB;
    }

    public String getTestTeamBRate1() {
        return TestTeamBRate1;
    }

    public void setTestTeamBRate1(String testTeamBRate1) {
        TestTeamBRate1 = testTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return TestTeamBRate2;
    }

    public void setTestTeamBRate2(String testTeamBRate2) {
        TestTeamBRate2 = testTeamBRate2;
    }

    public String getTestdraw() {
        return Testdraw;
    }

    public void setTestdraw(String testdraw) {
        Testdraw = testdraw;
    }

    public String getTestdrawRate1() {
        return TestdrawRate1;
    }

    public void setTestdrawRate1(String testdrawRate1) {
        TestdrawRate1 = testdrawRate1;
    }

    public String getTestdrawRate2() {
        return TestdrawRate2;
    }

    public void setTestdrawRate2(String testdrawRate2) {
        TestdrawRate2 = testdrawRate2;
    }

    /**
     * Returns the ball count as text; callers parse it before doing arithmetic.
     */
    public String getTotalballs() {
        return totalballs;
    }

    public void setTotalballs(String totalballs) {
        this.totalballs = totalballs;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public void setSessionOver(String sessionOver) {
        this.sessionOver = sessionOver;
    }

    public String getSessionB() {
        return sessionB;
    }

    /**
     * Stores the value as given; this accessor pair is the only place sessionB is written outside
     * Gson parsing.
     */
    public void setSessionB(String sessionB) {
        this.sessionB = sessionB;
    }
}
