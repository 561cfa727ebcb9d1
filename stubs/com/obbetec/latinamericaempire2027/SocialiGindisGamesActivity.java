// Stand-in for the larger game's screen of the maker's other games (SocialiGindisGamesActivity,
// started with the extra gameID, on a promotion service): the promotion service is not rebuilt
// here. The screen only says so and goes back.
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SocialiGindisGamesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText("Other games (game " + getIntent().getIntExtra("gameID", 0)
                + "): the promotion service is not part of this build.");
        layout.addView(text);
        Button back = new Button(this);
        back.setText("Back");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(back);
        setContentView(layout);
    }
}
