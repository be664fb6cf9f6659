package app.api;

import com.quadenia.livescroeboard.model.MatchResultModel;
import com.quadenia.livescroeboard.model.MatchStatsModel;
import com.quadenia.livescroeboard.model.newclasss.GetAllPlayersPojo;
import com.quadenia.livescroeboard.model.newclasss.GetLiveLinePojo;
import com.quadenia.livescroeboard.model.newclasss.GetUpcomingMatchesPojo;
import com.quadenia.livescroeboard.model.newclasss.MultimatchPojo;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The match data service, one method per request the fragments make. Each fragment builds it
 * with BaseFragment.createApi(baseUrl); the base URL each method is used with is noted on it.
 */
public interface ApiService {

    /** The live matches list. Base http://live.scores.example/api/values/. */
    @GET("LiveMatches")
    Call<ArrayList<MultimatchPojo>> getMatches();

    /** Live data of one match (MatchId); empty for an unknown match. Base http://cricketground.example/api/values/. */
    @GET("MatchData")
    Call<ArrayList<GetLiveLinePojo>> getMatchData(@QueryMap Map<String, String> params);

    /** Finished matches from start to end (1-based, inclusive). Base http://api.scores.example/api/values/. */
    @GET("MatchResults")
    Call<MatchResultModel> getMatchResults(@QueryMap Map<String, String> params);

    /** Players of one match (MatchId). Base http://livescores.example/api/values/. */
    @GET("AllPlayers")
    Call<GetAllPlayersPojo> getAllPlayers(@QueryMap Map<String, String> params);

    /** Upcoming matches. Base http://livescores.example/api/values/. */
    @GET("UpcomingMatches")
    Call<GetUpcomingMatchesPojo> getUpcomingMatches();

    /** Stats of one match (MatchId). Base http://scores.example/api/values/. */
    @GET("MatchStats")
    Call<MatchStatsModel> getMatchStats(@QueryMap Map<String, String> params);
}
