/*
 * Wires the hub screen's actions. The start tile moves to Save_AddRemoteActivity, through
 * Intertial_44.AdShowQue when the connection check passes or by a plain intent otherwise. Share
 * sends a plain-text chooser intent, and rate opens the app's store page. On creation the static
 * All_Banner_Data counts are copied from Click_advertise before a banner and a native container
 * are handed to Banner_11 and Native_11. The static Datas flags link this screen with the exit
 * screen: onResume reads them, clears them and finishes.
 */
package com.fenrivio.accontrol.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrivio.accontrol.R;
import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Datas;
import com.example.app_advertise.AddUtils_1.Intertial_44;
import com.example.app_advertise.AddUtils_1.Native_11;
import com.example.app_advertise.AddUtils_1.ThankActivity;

/**
 * Hub screen with start, share and rate actions. Back opens ThankActivity, the exit screen,
 * instead of leaving, and the screen finishes once a Datas flag is set.
 */
public class StartActivity extends AppCompatActivity {
    ConnectionDetector cd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        this.cd = new ConnectionDetector(this);
        Addbind();
        RelativeLayout relativeLayout = findViewById(R.id.rl_adstart1);
        All_Banner_Data.ads_count_native = Click_advertise.splashsc_sd_native;
        // The native count reuses the same Click_advertise value as the splash screen, not a
        // separate one.
        new Native_11(0, this, relativeLayout, relativeLayout, All_Banner_Data.ads_count_native, true);
        findViewById(R.id.rlStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set on every tap, even offline, where no ad helper reads it.
                All_Banner_Data.ads_count_Inter = Click_advertise.main_inter;
                if (StartActivity.this.cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, StartActivity.this, StartActivity.this, Save_AddRemoteActivity.class, "", All_Banner_Data.ads_count_Inter);
                    // Returning here keeps the direct start below from launching the same screen a
                    // second time.
                    return;
                }
                Intent intent = new Intent(StartActivity.this, Save_AddRemoteActivity.class);
                // resolveActivity guards startActivity: with no matching activity nothing starts
                // and no error is shown.
                if (intent.resolveActivity(StartActivity.this.getPackageManager()) != null) {
                    StartActivity.this.startActivity(intent);
                }
            }
        });
        findViewById(R.id.rlShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, StartActivity.this.getResources().getString(R.string.app_name));
                // The body is a fixed line with the app name and the store link; the app name also
                // fills the subject.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nLatest Ac Remotes for your Ac is here, "
                        + StartActivity.this.getResources().getString(R.string.app_name)
                        + "\n\nhttps://play.google.com/store/apps/details?id=com.fenrivio.accontrol\n\n");
                // Wrapping the intent in a chooser makes the user pick the target app on each
                // share.
                StartActivity.this.startActivity(Intent.createChooser(sharingIntent, "choose one"));
            }
        });
        findViewById(R.id.rlRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The market scheme needs a store app to handle it; without one startActivity
                    // throws ActivityNotFoundException, which is caught to show a toast instead of
                    // crashing.
                    StartActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenrivio.accontrol")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(StartActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void Addbind() {
        RelativeLayout rlBottom = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.main_banner;
        new Banner_11(0, this, rlBottom, All_Banner_Data.ads_count_BANNER);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen stays on the stack behind ThankActivity and resumes
        // if the user comes back from it.
        startActivity(new Intent(this, ThankActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag is cleared as it is read, so a stale value cannot close a later visit to this
        // screen.
        if (Datas.is_from_dialog_back) {
            Datas.is_from_dialog_back = false;
            finish();
        }
        if (Datas.is_from_back) {
            Datas.is_from_back = false;
            finish();
        }
    }
}
