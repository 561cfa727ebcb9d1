/*
 * Seeds the world's war, spy, economy and relations news tables, opens MultiPlayerGameNews and
 * reads back each child of newsList as text. A row stored under another world id must stay out of
 * the list. The back key must return to the map with the same world and playing ids and finish the
 * news screen. With nothing stored, a single line says there is no news.
 */
package com.obbetec.latinamericaempire2027;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetec.latinamericaempire2027.db.DatabaseHandler;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerEconomyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerRelationsNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerSpyNews;
import com.obbetec.latinamericaempire2027.db.TblMultiplayerWarNews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * The news screen of a started game (GameFixture: seat 1, Brazil) lists the world's stored news,
 * worded by model.News, and goes back to the map.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerGameNewsTest {

    /**
     * A new fixture for each test, so news stored in one test never shows up in another.
     */
    private GameFixture fx;

    @Before
    public void game() throws Exception {
        fx = new GameFixture();
    }

    @After
    public void stop() {
        fx.stop();
    }

    @Test
    public void showsTheWorldsStoredNewsAndGoesBackToTheMap() {
        // Short local names for the database and the world id, used by the five inserts below.
        DatabaseHandler db = fx.db;
        int w = fx.worldID;
        // As the war room, spy center, turn and diplomacy screens store them: Brazil (5) and Argentina (1)
        db.addMultiplayerWarNews(new TblMultiplayerWarNews(w, 1, 5, 1, 111, 1, 0, 2, "0"));
        db.addMultiplayerSpyNews(new TblMultiplayerSpyNews(w, 1, 1, 5, 2, 17, 2, "19"));
        db.addMultiplayerEconomyNewsData(new TblMultiplayerEconomyNews(w, 1, 5, 2, "2__,__3__,__1500__,__20__,__51__,__0"));
        db.addMultiplayerRelationsNews(new TblMultiplayerRelationsNews(w, 1, 5, 1, 10, 2, "0__,__0__,__0__,__250"));
        // Stored under world w + 1, so this row must not count among the screen's lines.
        db.addMultiplayerRelationsNews(new TblMultiplayerRelationsNews(w + 1, 1, 2, 3, 10, 2, "0__,__0__,__0__,__999"));

        Activity screen = fx.open(MultiPlayerGameNews.class);
        List<String> lines = lines(screen);
        assertEquals(8, lines.size());
        assertEquals(screen.getString(R.string._war_room), lines.get(0));
        assertTrue(lines.get(1).contains("Brazil") && lines.get(1).contains("Argentina")
                && lines.get(1).endsWith(screen.getString(R.string._news_attack_won)));
        assertTrue(lines.get(3).startsWith("Argentina - Brazil")
                && lines.get(3).endsWith(screen.getString(R.string._news_spy_framed, "Brazil", "Mexico")));
        // The economy amount 1500 from the stored data is shown grouped as 1,500.
        assertTrue(lines.get(5).startsWith("Brazil") && lines.get(5).contains("1,500"));
        assertEquals("Brazil " + screen.getString(R.string._news_rel_10) + " Argentina "
                + screen.getString(R.string._news_rel_money, "250"), lines.get(7));

        // The back key must start the map with this world's worldID and the fixture's playingID,
        // and finish the news screen.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiPlayerGameMap.class.getName(), next.getComponent().getClassName());
        assertEquals(w, next.getIntExtra("worldID", 0));
        assertEquals(fx.playingID, next.getIntExtra("playingID", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFirstTurnHasNoNewsAndSaysSo() {
        Activity screen = fx.open(MultiPlayerGameNews.class);
        List<String> lines = lines(screen);
        // With no stored news, only the no-news line is shown.
        assertEquals(1, lines.size());
        assertEquals(screen.getString(R.string.screens_no_news), lines.get(0));
    }

    private static List<String> lines(Activity screen) {
        // Every child of newsList is cast to TextView, so any other kind of child would throw a
        // ClassCastException here.
        LinearLayout list = screen.findViewById(R.id.newsList);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            lines.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return lines;
    }
}
