/*
 * Shows the world's stored news as a list of text lines, then hands control back to the world map.
 * onCreate reads the world and seat from the intent, loads the layout and calls loadNews once.
 * loadNews reads the four news tables for the world in the order war, spy, economy and relations.
 * For each table that has rows it adds a heading, then one TextView per row. Each row's packed
 * data text is split into an array and read through value, so short or malformed data shows zeros
 * instead of failing. Back and goToMap start the map with the same two ids and finish this screen.
 */
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerEconomyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarNews;
import com.obbetec.latinamericaempire2027.model.Functions;
import com.obbetec.latinamericaempire2027.model.MultiplayerMap;
import com.obbetec.latinamericaempire2027.model.News;

import java.util.List;

/**
 * The world's news: the war, spy, economy and relations news stored for the world, one line each,
 * worded as the war room, spy center and diplomacy screens word their results. The waiting room
 * opens it at the start of every turn after the first, and every game menu opens it; both pass
 * worldID and playingID (the seat), and the way back is the world map with both.
 */
public class MultiPlayerGameNews extends Activity {

    private Context mContext;
    /**
     * Both ids come from the caller and go on unchanged to the map; worldIDGet also selects which
     * world's news rows are read.
     */
    private Integer worldIDGet, playingIDGet;
    private LinearLayout newsList;

    private final DatabaseHandler db = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        Bundle extras = getIntent().getExtras();
        // Bundle.getInt gives 0 for an absent key, so a caller that omits worldID makes the screen
        // read the rows stored under world 0.
        worldIDGet = extras.getInt("worldID");
        playingIDGet = extras.getInt("playingID");

        setContentView(R.layout.game_multi_news);
        newsList = findViewById(R.id.newsList);
        // The news is read once here; rows written while the screen stays open appear only when it
        // is opened again.
        loadNews();
    }

    /**
     * Lists the world's stored news by kind. Each stored data text is the "__,__" list that its
     * screen wrote; a value that is missing or not a number reads as 0.
     */
    private void loadNews() {
        List<TblMultiplayerWarNews> warNews = db.getMultiplayerWarNews(worldIDGet);
        // A heading is added only when its table has rows for this world, so an empty kind leaves
        // no heading behind.
        if (!warNews.isEmpty()) {
            addNewsLine(getResources().getString(R.string._war_room));
            for (TblMultiplayerWarNews cn : warNews) {
                // War room order: 20-22 industry, military industry and banks lost, 23-25
                // nuclear, biological and chemical facilities lost, 29-30 blockades, 33 the
                // framed country, 44 money lost.
                String[] data = Functions.convertStringToArray(cn.get_warBattleData());
                int mission = cn.get_warType();
                int attacker = cn.get_primaryWPlayerID();
                int defender = cn.get_targetWPlayerID();
                int warWin = cn.get_warWin();
                // The losses named depend on the mission: 104 reads the three industry counts at
                // 20-22, 130 reads the money at 44, and any other mission reads the three facility
                // counts at 23-25. For example, a mission 130 row whose data has fewer than 45
                // values shows 0 money lost.
                String lost = mission == 104 ? News.industryTypeDestroyedText(mContext, value(data, 20), value(data, 21), value(data, 22))
                        : mission == 130 ? News.MoneyDestroyedText(mContext, value(data, 44))
                        : News.facilityTypeDestroyedText(mContext, value(data, 23), value(data, 24), value(data, 25));
                // Title and outcome status share one TextView, split by a line break, so each
                // battle is a single entry in the list.
                addNewsLine(News.TitleTextAttacker(mContext, mission, MultiplayerMap.CountryText(mContext, attacker),
                        MultiplayerMap.CountryText(mContext, defender), MultiplayerMap.CapitalText(mContext, defender),
                        lost, warWin, value(data, 29), value(data, 30), value(data, 33))
                        + "\r\n" + News.AttackTextStatus(mContext, warWin));
            }
        }

        List<TblMultiplayerSpyNews> spyNews = db.getMultiplayerAllSpyNews(worldIDGet);
        if (!spyNews.isEmpty()) {
            addNewsLine(getResources().getString(R.string._spy_center));
            for (TblMultiplayerSpyNews cn : spyNews) {
                // Outcomes 1, 3, 5 and 9 store eight values (1 the spy's result, 5 the technology
                // hit); every other outcome stores that result alone.
                String[] data = Functions.convertStringToArray(cn.get_spyArray());
                int spyIndex = cn.get_spyOPData();
                // Eight-value outcomes keep the spy's result at index 1, the others at index 0.
                // For example, outcome 3 with data 4,7,... shows 7, while outcome 2 with data 4
                // shows 4.
                int dataHolder2 = spyIndex == 1 || spyIndex == 3 || spyIndex == 5 || spyIndex == 9 ? value(data, 1) : value(data, 0);
                // The two numbers passed to the second text depend on the outcome: 9 passes the
                // technology hit at index 5 and the result, 17 passes the target country and the
                // result, and any other outcome passes the result and 0.
                String text2 = spyIndex == 9 ? News.GetSpyText2ByOP(mContext, spyIndex, value(data, 5), dataHolder2)
                        : spyIndex == 17 ? News.GetSpyText2ByOP(mContext, spyIndex, cn.get_targetSPlayerID(), dataHolder2)
                        : News.GetSpyText2ByOP(mContext, spyIndex, dataHolder2, 0);
                addNewsLine(MultiplayerMap.CountryText(mContext, cn.get_primarySPlayerID()) + " - "
                        + MultiplayerMap.CountryText(mContext, cn.get_targetSPlayerID()) + ": "
                        + News.GetSpyText1ByOP(mContext, spyIndex) + " " + text2);
            }
        }

        List<TblMultiplayerEconomyNews> economyNews = db.getMultiplayerEconomyNews(worldIDGet);
        if (!economyNews.isEmpty()) {
            addNewsLine(getResources().getString(R.string._GAMEBUTTON7));
            for (TblMultiplayerEconomyNews cn : economyNews) {
                // Turn order: 0 kind (1 and 3 a technology, 2 weapons), 1 what, 2 cost, 3 number.
                String[] data = Functions.convertStringToArray(cn.get_economyNewsData());
                // Only kind 2 is shown as weapons, with the bought number in brackets. Kind 1,
                // kind 3 and any other value, including a missing one read as 0, are shown as
                // technology. For example, data 2,4,5000,12 gives the weapons label with (12) and
                // cost 5000, both formatted.
                String bought = value(data, 0) == 2
                        ? getResources().getString(R.string._GAMEBUTTON6) + " (" + Functions.getFormatedAmount(value(data, 3)) + ")"
                        : getResources().getString(R.string._technology);
                addNewsLine(MultiplayerMap.CountryText(mContext, cn.get_playerID()) + ": " + bought + " - "
                        + Functions.getFormatedAmount(value(data, 2)));
            }
        }

        List<TblMultiplayerRelationsNews> relationsNews = db.getMultiplayerRelationsNews(worldIDGet);
        if (!relationsNews.isEmpty()) {
            addNewsLine(getResources().getString(R.string._relations));
            for (TblMultiplayerRelationsNews cn : relationsNews) {
                // Diplomacy order: 0 levels improved, 1 cease-fire, 2 threat, 3 money sent.
                String[] data = Functions.convertStringToArray(cn.get_relationsNewsData());
                int op = cn.get_relationsOP();
                // Only slots 1 to 3 reach the second text; slot 0, the levels improved, is not
                // read here.
                addNewsLine(MultiplayerMap.CountryText(mContext, cn.get_primaryRPlayerID()) + " "
                        + News.RelationsNewsText1(mContext, op) + " "
                        + MultiplayerMap.CountryText(mContext, cn.get_targetRPlayerID()) + " "
                        + News.RelationsNewsText2(mContext, op, value(data, 1), value(data, 2), value(data, 3)));
            }
        }

        // A child count of 0 means no section added a heading or a line, so one no-news line is
        // shown instead of a blank screen.
        if (newsList.getChildCount() == 0) {
            addNewsLine(getResources().getString(R.string.screens_no_news));
        }
    }

    private void addNewsLine(String text) {
        TextView line = new TextView(mContext);
        line.setText(text);
        line.setPadding(0, 8, 0, 8);
        newsList.addView(line);
    }

    /**
     * Reads one integer from the split data. The text is trimmed first. Any failure returns 0: an
     * index past the end, a null array or entry, or text that is not a number. For example " 12"
     * gives 12 and "x" gives 0.
     */
    private static int value(String[] data, int index) {
        try {
            return Integer.parseInt(data[index].trim());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the world map with the same world and seat, as from every game screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // goToMap does not use its view, so null is enough here.
            goToMap(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A new map activity is started rather than an earlier one resumed, and finish removes this
     * screen from the back stack.
     */
    public void goToMap(View v) {
        Intent i = new Intent(getBaseContext(), MultiPlayerGameMap.class);
        Bundle bundle = new Bundle();
        bundle.putInt("worldID", worldIDGet);
        bundle.putInt("playingID", playingIDGet);
        i.putExtras(bundle);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Closed when the screen goes; any later call on the handler would open the database
        // again.
        db.close();
        super.onDestroy();
    }
}
