/*
 * Shows a full-screen, portrait splash screen that hands its two containers to Banner_11 and
 * Native_11 and offers a skip button. Skip and back both go through callHome, which moves on to
 * StartActivity. It uses Intertial_44.AdShowQue when the connection check passes and a plain
 * intent otherwise. callHome then sets the static advertise_constants.is_activity_changed flag,
 * and onResume finishes this screen and clears that flag when it finds it set.
 */
package com.fenrivio.accontrol.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.fenrivio.accontrol.R;
import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.Native_11;
import com.example.app_advertise.AddUtils_1.advertise_constants;

public class Splash_sc_ad extends AppCompatActivity {
    Button btn_skip;
    ConnectionDetector cd;
    LinearLayout.LayoutParams ll;
    RelativeLayout rl_ad;
    RelativeLayout rl_b_ad;

    private void Addbind() {
        RelativeLayout rlBottom = findViewById(R.id.rl_b_ad);
        // The static count is overwritten from Click_advertise before each helper is built, and
        // the same value is also passed to the constructor.
        All_Banner_Data.ads_count_BANNER = Click_advertise.splash_sc_ad_banner;
        new Banner_11(0, this, rlBottom, All_Banner_Data.ads_count_BANNER);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @SuppressLint({"SourceLockedOrientationActivity"})
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_sc_ad);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.cd = new ConnectionDetector(this);
        Addbind();
        this.rl_ad = findViewById(R.id.rl_ad);
        this.btn_skip = findViewById(R.id.btn_skip);
        this.btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Splash_sc_ad.this.callHome();
            }
        });
        this.rl_b_ad = findViewById(R.id.rl_b_ad);
        All_Banner_Data.ads_count_native = Click_advertise.splashsc_sd_native;
        // rl_ad is passed for both container arguments, after the static native count is set from
        // Click_advertise.splashsc_sd_native.
        new Native_11(0, this, this.rl_ad, this.rl_ad, All_Banner_Data.ads_count_native, true);
    }

    public void callHome() {
        All_Banner_Data.ads_count_Inter = Click_advertise.splash_sc_ad_inter;
        // Online, AdShowQue is given StartActivity.class as the destination. Offline, the intent
        // below is started directly instead.
        if (this.cd.isConnectingToInternet()) {
            Intertial_44.AdShowQue(0, this, this, StartActivity.class, "", All_Banner_Data.ads_count_Inter);
        } else {
            Intent i = new Intent(this, StartActivity.class);
            // The intent is started only when some activity resolves it; otherwise the tap leaves
            // the user on this screen with no message.
            if (i.resolveActivity(getPackageManager()) != null) {
                startActivity(i);
            }
        }
        // Set on both paths, so the next onResume of this screen finishes it and resets the flag.
        advertise_constants.is_activity_changed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (advertise_constants.is_activity_changed) {
            finish();
            advertise_constants.is_activity_changed = false;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen first; callHome still runs afterwards and
        // launches the next screen.
        super.onBackPressed();
        callHome();
    }
}
