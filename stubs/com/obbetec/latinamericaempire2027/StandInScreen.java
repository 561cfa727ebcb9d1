// The screen shared by the stand-ins for the larger game's screens that this build does not have
// (BuyActivity, GServicesActivity, SocialiGindisGamesActivity): a text saying so and a Back button
// that finishes.
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class StandInScreen extends Activity {

    void showNotice(String notice) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(notice);
        layout.addView(text);
        Button back = new Button(this);
        back.setText(R.string.layout_back);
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
