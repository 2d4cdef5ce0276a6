/*
 * Shows an air-conditioner remote screen whose power state, temperature and fan mode live only in
 * this activity's fields and appear in text views. The power switch toggles between "On" and
 * "Off". The temperature, swing and speed buttons first check the phone for an IR emitter and show
 * a toast if it has none; otherwise they act only while the state is "On", vibrating and updating
 * the display. onCreate inflates the layout before id() looks up views and wires the handlers, and
 * then binds the banner.
 */
package com.fenrivio.accontrol.activity;

import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrivio.accontrol.R;
import com.fenrivio.accontrol.Utils.AllAdsKeyPlace;
import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;

public class RemoteActivity extends AppCompatActivity {


    ImageView imgswitch, btntempup, btntempdown;
    TextView btnswing, btnspeed, txttemp, title, txtfan;
    /**
     * Power state, "On" or "Off"; every handler compares it ignoring case, and only the power
     * switch assigns it.
     */
    String acstatus = "Off";
    /**
     * Starts at 24; the up and down handlers keep it within 18 to 30.
     */
    int temp = 24;
    /**
     * Appended to temp for display, so 24 becomes "24° C".
     */
    String tempunit = "° C";
    /**
     * One of four labels that the speed button cycles through; it starts at "Fan Medium".
     */
    String fantype = "Fan Medium";
    Vibrator vb;
    ConsumerIrManager mCIR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before id() runs, since id() looks up every view with
        // findViewById.
        setContentView(R.layout.activity_remote);
        id();
        Addbind();
    }

    private void Addbind() {
        RelativeLayout adLayout = findViewById(R.id.BannerContainer);

        // Copies Click_advertise.main_banner into the shared All_Banner_Data field, then passes
        // that value and the BannerContainer layout to Banner_11.
        All_Banner_Data.ads_count_BANNER = Click_advertise.main_banner;

        new Banner_11(0, this, adLayout, All_Banner_Data.ads_count_BANNER);
    }

    private void id() {

         // Both services are fetched once here and used by the click handlers below.
         mCIR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
         vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        title = findViewById(R.id.title);
        imgswitch = findViewById(R.id.imgswitch);
        btntempup = findViewById(R.id.btntempup);
        btntempdown = findViewById(R.id.btntempdown);
        btnswing = findViewById(R.id.btnswing);
        btnspeed = findViewById(R.id.btnspeed);
        txttemp = findViewById(R.id.txttemp);
        txtfan = findViewById(R.id.Fantype);
        // The title shows the "savedname" extra of the starting intent. A remote opened from the
        // saved list comes without it, and takes the name the list put in AllAdsKeyPlace.rname.
        String name = getIntent().getStringExtra("savedname");
        if (name == null) {
            name = AllAdsKeyPlace.rname;
        }
        title.setText(name);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imgswitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The power switch vibrates on every tap, with no IR-emitter check, unlike the
                // other buttons.
                vb.vibrate(100);
                // Any state other than "Off" counts as on, so the tap turns the unit off.
                if (acstatus.equalsIgnoreCase("Off")) {
                    acstatus = "On";
                    txttemp.setText(acstatus);
                    // Runs 250 ms later and reads temp and fantype at that moment, for example
                    // "24° C" and "Fan Medium", unless the unit was switched off meanwhile.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (acstatus.equalsIgnoreCase("On")) {
                                txttemp.setText(temp + tempunit);
                                txtfan.setText(fantype);
                            }
                        }
                    }, 250);
                } else {
                    // temp and fantype keep their values while off, so the next power-on shows the
                    // same settings again.
                    acstatus = "Off";
                    txttemp.setText(acstatus);
                    txtfan.setText("");
                }
            }
        });
        btntempup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The emitter check comes before the state check, so a phone without an emitter
                // gets the toast even while the unit is off.
                if (!mCIR.hasIrEmitter()) {//check phone has ir-blaster or not
                    Toast.makeText(RemoteActivity.this, "Phone has No IR-Blaster", Toast.LENGTH_SHORT).show();
                }else {
                    if (acstatus.equalsIgnoreCase("On")) {
                        // From 29 one tap gives 30; further taps at 30 change nothing and do not
                        // vibrate.
                        if (temp < 30) {
                            vb.vibrate(100);
                            temp++;
                            txttemp.setText(temp + tempunit);
                        }
                    }
                }
            }
        });
        btntempdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mCIR.hasIrEmitter()) {//check phone has ir-blaster or not
                    Toast.makeText(RemoteActivity.this, "Phone has No IR-Blaster", Toast.LENGTH_SHORT).show();
                }else {
                    if (acstatus.equalsIgnoreCase("On")) {
                        // From 19 one tap gives 18; further taps at 18 change nothing and do not
                        // vibrate.
                        if (temp > 18) {
                            vb.vibrate(100);
                            temp--;
                            txttemp.setText(temp + tempunit);
                        }
                    }
                }
            }
        });
        btnswing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mCIR.hasIrEmitter()) {//check phone has ir-blaster or not
                    Toast.makeText(RemoteActivity.this, "Phone has No IR-Blaster", Toast.LENGTH_SHORT).show();
                }else {
                    if (acstatus.equalsIgnoreCase("On")) {
                        // Swing keeps no state; a tap only gives the vibration feedback.
                        vb.vibrate(100);
                    }
                }
            }
        });
        btnspeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mCIR.hasIrEmitter()) {//check phone has ir-blaster or not
                    Toast.makeText(RemoteActivity.this, "Phone has No IR-Blaster", Toast.LENGTH_SHORT).show();
                }else {
                    if (acstatus.equalsIgnoreCase("On")) {
                        vb.vibrate(100);
                        // Cycles Medium to High to Auto to Low and back to Medium; a label
                        // matching none of these stays unchanged but is still redisplayed.
                        if (fantype.equalsIgnoreCase("Fan Medium")) {
                            fantype = "Fan High";
                        } else if (fantype.equalsIgnoreCase("Fan High")) {
                            fantype = "Fan Auto";
                        } else if (fantype.equalsIgnoreCase("Fan Auto")) {
                            fantype = "Fan Low";
                        } else if (fantype.equalsIgnoreCase("Fan Low")) {
                            fantype = "Fan Medium";
                        }
                        txtfan.setText(fantype);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        // The header's back button also calls this, so both paths simply close the screen.
        finish();
    }
}
