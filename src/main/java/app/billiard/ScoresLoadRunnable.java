/*
 * Fills the league scores screen from server JSON. It titles the screen with the profile name and
 * the time left in the league cycle, adds world and country players to their adapters, shows the
 * user's points and ranks, and rebuilds the trophy row. Each ScoreRecord value gets one trophy
 * view, and its count comes from the trophies array or defaults to zero. A JSONException from a
 * missing or mistyped field stops the fill at that point and is only printed, so anything already
 * added stays on screen.
 */
package app.billiard;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitix.mbilliard.R;
import com.galvitix.mbilliard.online.PlayerProfileActivity;
import com.galvitix.mbilliard.online.ScoresActivity;
import com.galvitix.mbilliard.online.TrophyView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoresLoadRunnable implements Runnable
{
	final ScoresActivity activity;
	/**
	 * leagueData must hold "finish" as epoch milliseconds and worldPlayers must be non-null;
	 * countryPlayers, myRank and trophies may be null.
	 */
	final JSONObject leagueData;
  final JSONArray worldPlayers;
  final JSONArray countryPlayers;
  final JSONObject myRank;
  final JSONArray trophies;
	
	public ScoresLoadRunnable(ScoresActivity activity, JSONObject leagueData, JSONArray worldPlayers, JSONArray countryPlayers, JSONObject myRank, JSONArray trophies)
	{
		this.activity = activity;
		this.leagueData = leagueData;
		this.worldPlayers = worldPlayers;
		this.countryPlayers = countryPlayers;
		this.myRank = myRank;
		this.trophies = trophies;
	}
	
	@Override
	public void run()
	{
    try
    {
      Date nowDate = new Date();
      Date finishDate = new Date(leagueData.getLong("finish"));
      TimeDifference timeDiff = new TimeDifference(nowDate, finishDate);
      int daysLeft = timeDiff.getDays();
      int hoursLeft = timeDiff.getHours();

      String timeWarning = null;
      // Days win while getDays is positive, e.g. 2 days gives "2 days", whereas 0 days and 5 hours
      // gives "5 hours".
      if (daysLeft > 0) {
        timeWarning = daysLeft + " days";
      } else {
        timeWarning = hoursLeft + " hours";
      }
      ((TextView)activity.findViewById(R.id.title)).setText(PlayerProfileActivity.currentProfile.name + " @ League cycle finish in " + timeWarning);
      // Each entry needs id, userName and points; a null or absent userCountry is stored as null.
      for (int i = 0; i < worldPlayers.length(); i++)
      {
        JSONObject player = worldPlayers.getJSONObject(i);
        Long id = Long.valueOf(player.getLong("id"));
        String userName = player.getString("userName");
        String userCountry = player.isNull("userCountry") ? null : player.getString("userCountry");
        int points = player.getInt("points");
        IdNamedItem item = new IdNamedItem(id, userName, points);
        item.country = userCountry;
        // Rows are appended to what the world adapter already holds; nothing here clears it.
        ScoresActivity.getWorldAdapter(activity).add(item);
      }
      // This single counter is reused by the country loop, the trophy parsing loop and the trophy
      // view loop.
      int i;
      // A null country list hides the country tab.
      if (countryPlayers != null)
      {
        for (i = 0; i < countryPlayers.length(); i++)
        {
          JSONObject player = countryPlayers.getJSONObject(i);
          Long id = Long.valueOf(player.getLong("id"));
          String userName = player.getString("userName");
          String userCountry = player.isNull("userCountry") ? null : player.getString("userCountry");
          int points = player.getInt("points");
          IdNamedItem item = new IdNamedItem(id, userName, points);
          item.country = userCountry;
          ScoresActivity.getCountryAdapter(activity).add(item);
        }
        // The tab is shown whenever a country array arrived, even an empty one.
        activity.findViewById(R.id.tabcountrylist).setVisibility(View.VISIBLE);
      } else {
        activity.findViewById(R.id.tabcountrylist).setVisibility(View.GONE);
      }
      String pts;
      // Without a rank object the user sees 0 points and N/A for both ranks.
      if (myRank != null)
      {
        pts = myRank.getString("points");
        // Positions get a trailing dot, e.g. 12 shows "12."; a null or absent countryPosition
        // becomes null and is shown as "N/A" below.
        String worldPosition = myRank.getString("position") + ".";
        String countryPosition = myRank.isNull("countryPosition") ? null : myRank.getString("countryPosition") + ".";
        ((TextView)activity.findViewById(R.id.mypts)).setText(pts);
        ((TextView)activity.findViewById(R.id.myrnkw)).setText(worldPosition);
        if (countryPosition != null) {
          ((TextView)activity.findViewById(R.id.myrnkc)).setText(countryPosition);
        } else {
          ((TextView)activity.findViewById(R.id.myrnkc)).setText("N/A");
        }
      } else {
        ((TextView)activity.findViewById(R.id.mypts)).setText("0");
        ((TextView)activity.findViewById(R.id.myrnkw)).setText("N/A");
        ((TextView)activity.findViewById(R.id.myrnkc)).setText("N/A");
      }
      LinearLayout trophybox = (LinearLayout)activity.findViewById(R.id.trophybox);
      // Clearing first keeps a repeated run from stacking a second set of trophies.
      trophybox.removeAllViews();
      // Maps each trophy type to its server count; types not present here show a count of zero
      // below.
      Map<ScoreRecord, Integer> counts = new HashMap();
      if (trophies != null)
      {
        for (i = 0; i < trophies.length(); i++)
        {
          JSONObject trophy = trophies.getJSONObject(i);
          // An unknown type name or a missing count throws and skips only that entry, while the
          // remaining entries are still read.
          try
          {
            ScoreRecord scoreRecord = ScoreRecord.valueOf(trophy.getString("type"));
            // A type listed twice keeps its later count.
            counts.put(scoreRecord, Integer.valueOf(trophy.getInt("count")));
          }
          catch (Exception ignored) {}
        }
      }
      // One view is made per ScoreRecord constant in declaration order, whatever types the server
      // sent.
      for (i = 0; i < ScoreRecord.values().length; i++)
      {
        ScoreRecord trophy = ScoreRecord.values()[i];
        Integer storedCount = counts.get(trophy);
        int count = storedCount == null ? 0 : storedCount.intValue();
        TrophyView trophyView = new TrophyView(activity, trophy, count);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Each trophy is 55 density-independent pixels square, e.g. 82 pixels at density 1.5 after
        // truncation, while the 10-pixel side margins are not scaled.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams((int)(metrics.density * 55.0F), (int)(metrics.density * 55.0F));
        llp.setMargins(10, 0, 10, 0);
        trophyView.setLayoutParams(llp);
        trophybox.addView(trophyView);
        trophyView.setOnClickListener(new ScoresClickListener(this, trophy));
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
	}
}
