package com.obbetec.latinamericaempire2027;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The larger game's tutorial and information screens, opened as the game menus open them: they
 * say what they are and go back where the menus' other screens go back.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHelpScreensTest {

    @Test
    public void tutorialOpensWithoutExtrasAndGoesBackToTheMainMenu() {
        Activity screen = Robolectric.buildActivity(GameToturialActivity.class).setup().get();
        assertEquals(screen.getString(R.string._tutorial), ((TextView) screen.findViewById(R.id.tutorialTitle)).getText().toString());

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void informationGoesBackToTheWorldMapOfItsSeat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameInformationActivity.class)
                .putExtra("worldID", 4).putExtra("playingID", 2);
        Activity screen = Robolectric.buildActivity(GameInformationActivity.class, intent).setup().get();
        assertEquals(screen.getString(R.string._instructions), ((TextView) screen.findViewById(R.id.informationTitle)).getText().toString());

        screen.findViewById(R.id.informationBack).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiPlayerGameMap.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("worldID", 0));
        assertEquals(2, next.getIntExtra("playingID", 0));
    }
}
