/*
 * Checks through Robolectric that tapping MainActivity's fourth menu entry, labelled
 * main_find_worlds, starts MultiPlayerConnectActivity with the int extra multiOption set to 3.
 */
package com.obbetec.latinamericaempire2027;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuEntryOpensMultiplayerSectionWithItsOption() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu is the first child of the content frame, so child index 3 is its fourth entry;
        // reordering the menu layout breaks this lookup.
        ViewGroup menu = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Button findWorlds = (Button) menu.getChildAt(3);
        assertEquals(activity.getString(R.string.main_find_worlds), findWorlds.getText().toString());
        findWorlds.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiPlayerConnectActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so an intent without multiOption fails this check.
        assertEquals(3, next.getIntExtra("multiOption", 0));
    }
}
