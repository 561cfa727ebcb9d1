// Stand-in for the larger game's token shop (BuyActivity, whose purchases go through the store's
// billing service): billing is not rebuilt here. The screen only says so and goes back; it answers
// unpaid: no purchase is made and no token is granted.
package com.obbetec.latinamericaempire2027;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BuyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText("Token shop: the store's billing is not part of this build. Nothing was bought and no tokens were added.");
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
