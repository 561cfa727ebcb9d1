package com.obbetec.latinamericaempire2027;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.obbetec.latinamericaempire2027.model.Economy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The economy screen of a started game (GameFixture: seat 1, Brazil): each country's trade level
 * and profit, and the next turn's money; back goes to the map.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPlayerGameEconomyTest {

    private static final String[] POWERS = {"USA", "Russia", "Europe", "China", "Japan"};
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
    public void showsTradeAndIncomeAndGoesBackToTheMap() {
        Activity screen = fx.open(MultiPlayerGameEconomy.class);
        String million = " " + screen.getString(R.string._million);
        // Brazil's own trade: 0.05% of its 3,000,000 civilians
        assertEquals(screen.getString(R.string._GAMEDETX65), text(screen, "eStatusCountry5"));
        assertEquals("$1,500" + million, text(screen, "eProfitsCountry5"));
        // the others trade at their relation level (one ally at 10); the next turn brings the sum
        int sum = 0, allies = 0;
        for (int k = 1; k <= 33; k++) {
            String row = k <= 28 ? "Country" + k : POWERS[k - 29];
            sum += Integer.parseInt(text(screen, "eProfits" + row).replaceAll("[^0-9-]", ""));
            allies += text(screen, "eStatus" + row).equals(Economy.EconomyTradeLevelText(screen, 10)) ? 1 : 0;
        }
        assertEquals(1, allies);
        assertEquals(screen.getString(R.string._GAMEDETX72) + ": $" + String.format("%,d", sum) + million, text(screen, "eMoneyGetPerTurnText"));

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        fx.assertScreen(MultiPlayerGameMap.class, next);
    }

    private static String text(Activity screen, String id) {
        return ((TextView) screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()))).getText().toString();
    }
}
