/*
 * Drives the app end to end under Robolectric and records what each screen shows. It starts the
 * server first, builds MainActivity, and can click one menu entry. It then follows the activity
 * that entry starts, answers a pending sign-in result, and pumps the main looper until the loading
 * view is gone. open turns a started intent into a live activity. show prints the visible texts
 * through printTexts, a depth-first walk, and renders a fixed 480x800 frame to a PNG.
 */
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetec.latinamericaempire2027.server.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start under Robolectric (the host), with the game server stand-in running on a
 * free loopback port (game.server points the code at it): MainActivity, then, with -Dstart.menu=N,
 * the menu entry N and the screen it opens, signed in through the sign-in stand-in, on the section
 * the entry names once its server work is done; the sounds that it plays are short clips. Prints
 * the texts each screen shows and saves a PNG screenshot of it.
 * Run: mvn -q test -Dtest=Start [-Dstart.menu=1]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Must run before MainActivity is built, because the first screen's work goes to the
        // server this starts.
        GameServer.main(new String[0]);
        // The host's part for sounds: each asset that the code plays is a short clip
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // setup() takes the activity through create, start and resume, so its layout exists before
        // show reads it.
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(screen, "main");
        // With the default empty value, only the main screen is printed and saved.
        String menu = System.getProperty("start.menu", "");
        if (!menu.isEmpty()) {
            // findViewWithTag compares tags with equals, so the entry's tag must be the String "N"
            // itself; with no matching view, performClick fails on null.
            ViewGroup entries = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            entries.findViewWithTag(menu).performClick();
            // Pops the intent MainActivity started on the click and builds that screen from it.
            Activity opened = open(Shadows.shadowOf(screen).getNextStartedActivity());
            // The sign-in stand-in's intent carries the account: hand it back as a device would
            ShadowActivity.IntentForResult signIn = Shadows.shadowOf(opened).getNextStartedActivityForResult();
            // No request, or one with a code other than 9001, leaves the opened screen waiting as
            // it is.
            if (signIn != null && signIn.requestCode == 9001) {
                // The same intent serves both as the request to match and as the returned data.
                Shadows.shadowOf(opened).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
            }
            // the background work: wait until the screen has left the loading layout (at most 10 s)
            for (int i = 0; i < 200 && opened.findViewById(R.id.waitingToGameStart) != null && !opened.isFinishing(); i++) {
                // Idling runs the tasks posted to the main thread; the sleep gives the background
                // threads time between passes, 200 times 50 ms.
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            // One more pass delivers anything posted during the last sleep, including when the
            // loop stopped on its 200-pass bound.
            ShadowLooper.idleMainLooper();
            // Only the most recent toast is printed, so an earlier one on the same run is not
            // shown.
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // a section with nothing to list says so and goes back to the menu: show where it went
            show(opened.isFinishing() ? open(Shadows.shadowOf(opened).getNextStartedActivity()) : opened, "menu" + menu);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        // The intent must name an explicit component; asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent keeps its extras available to the screen being built.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        // Measuring with EXACTLY at 480x800 and laying out at the same bounds makes the tree fill
        // the bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The name is "main" or "menu" plus the entry number, so a later run overwrites the same
        // file.
        File png = new File("target/screenshots/" + name + ".png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    private static void printTexts(View view) {
        // Both INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out; buttons are printed too, since Button extends TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so printed lines follow the view tree's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
