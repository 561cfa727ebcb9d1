/*
 * Robolectric tests for the helpers that turn game values into text: the turn-time labels, the
 * time left in a turn, the hh:mm:ss format, country names and the icon list adapter. The start
 * time is passed in whole seconds and the time left comes back in milliseconds. Strings are
 * resolved through the application Context, so expected texts come from the same resources the app
 * uses.
 */
package com.obbetec.latinamericaempire2027.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obbetec.latinamericaempire2027.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiplayerMapTextsTest {

    /**
     * RuntimeEnvironment's application Context lets R.string lookups resolve without a device.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void turnTimeTextsAndTimeLeft() {
        // Turn options 1, 6, 11 and 16 give labels for 5, 1, 48 and 7 time units, each built from
        // a number and a resource word.
        assertEquals("5 " + context.getString(R.string._MULTIPL29), MultiplayerMap.turnTimeText(context, 1));
        assertEquals("1 " + context.getString(R.string._MULTIPL30), MultiplayerMap.turnTimeText(context, 6));
        assertEquals("48 " + context.getString(R.string._MULTIPL31), MultiplayerMap.turnTimeText(context, 11));
        assertEquals("7 " + context.getString(R.string._MULTIPL33), MultiplayerMap.turnTimeText(context, 16));

        // The current time is truncated to whole seconds and cast to int, which is the form of the
        // start time argument.
        int now = (int) (System.currentTimeMillis() / 1000);
        long left = MultiplayerMap.getTurnTimeLeft(now, 1);
        // Option 1 is five minutes, or 300000 ms. The lower bound allows for the truncated
        // fraction of a second and for the call itself.
        assertTrue(left > 295000 && left <= 300000);
        // A turn that started six minutes ago has passed its five minutes, and the time left is
        // reported as 0 rather than a negative value.
        assertEquals(0, MultiplayerMap.getTurnTimeLeft(now - 6 * 60, 1));
        // 3723000 ms is 3723 s, which is 1 h, 2 min and 3 s.
        assertEquals("01:02:03", MultiplayerMap.setTurnTimeText(3723000));
        // Option 16 is 168 hours. The added 999 ms make up for the time lost to truncation, so the
        // text shows the full 168 hours.
        assertEquals("168:00:00", MultiplayerMap.setTurnTimeText(MultiplayerMap.getTurnTimeLeft(now, 16) + 999));
    }

    @Test
    public void countryNamesAreTheLabelsThatTheScreensMatch() {
        for (int k = 1; k <= 28; k++) {
            // Country k's name is the string _MULTIPL(50 + k), found by name, so countries 1 to 28
            // map to _MULTIPL51 to _MULTIPL78.
            int id = context.getResources().getIdentifier("_MULTIPL" + (50 + k), "string", context.getPackageName());
            assertEquals(context.getString(id), MultiplayerMap.CountryText(context, k));
        }
        // Code 51 gives the same name that Weapons uses for code 1.
        assertEquals(Weapons.CountryText(context, 1), MultiplayerMap.CountryText(context, 51));
        // Diplomacy level 103 is shown as a prefix string followed by country 3's name.
        assertEquals(context.getString(R.string._GAMEDETX286) + " " + MultiplayerMap.CountryText(context, 3),
                Diplomacy.DiplomacyLevelText(context, 103));
    }

    @Test
    public void listRowsShowTheirTextWithTheIconAtTheSamePosition() {
        // Labels and drawable ids are parallel lists, so position 1 pairs "b" with icon_spy.
        ArrayAdapterWithIcon adapter = new ArrayAdapterWithIcon(context, Arrays.asList("a", "b"),
                Arrays.asList(R.drawable.icon_war, R.drawable.icon_spy));
        String picked = adapter.getItem(1);
        assertEquals("b", picked);
        // A null convertView makes the adapter build a new row. The label is in text1 and the icon
        // is its left compound drawable, at index 0.
        TextView row = adapter.getView(1, null, new FrameLayout(context)).findViewById(android.R.id.text1);
        assertEquals("b", row.getText().toString());
        assertNotNull(row.getCompoundDrawables()[0]);
    }
}
