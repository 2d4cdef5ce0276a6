/*
 * A connection-mode picker screen with three options (IR, IP, Wi-Fi) styled as exclusive choices,
 * plus Cancel and Next buttons and a banner ad. Tapping an option row highlights that option and
 * resets the other two, but no selected mode is stored. Cancel and Next flash a highlight for 100
 * ms through a Handler. Only Next does more: it opens EastConnActivity when the flash ends,
 * whatever option is highlighted.
 */
package com.fenrivio.accontrol.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrivio.accontrol.R;
import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;

public class ConnectionMode extends AppCompatActivity {
    TextView txtir,txtip,txtwifi,txtcncl,txtnxt;
    ImageView imgir,imgip,imgwifi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connectionmode);
        // Views are looked up and listeners set before the banner loads. The two calls share no
        // state, so their order does not affect the result.
        setId();
        Addbind();
    }

    private void setId() {
        txtir=findViewById(R.id.txtir);
        txtip=findViewById(R.id.txtip);
        txtwifi=findViewById(R.id.txtwifi);
        imgir=findViewById(R.id.imgir);
        imgip=findViewById(R.id.imgip);
        imgwifi=findViewById(R.id.imgwifi);
        txtcncl=findViewById(R.id.txtcncl);
        txtnxt=findViewById(R.id.txtnxt);
        // listener------------------------------------------------------
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each of the three row listeners sets its own option to white text on the gradient with
        // the check icon shown, and sets the other two to black on white with icons gone. This
        // keeps at most one option highlighted. A new option must be added to all three blocks, or
        // an old highlight will stay on.
        findViewById(R.id.rlir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtir.setTextColor(Color.WHITE);
                txtir.setBackgroundResource(R.drawable.roundcornergradient);
                imgir.setVisibility(View.VISIBLE);
                txtip.setTextColor(Color.BLACK);
                txtip.setBackgroundResource(R.drawable.roundcornerwhite);
                imgip.setVisibility(View.GONE);
                txtwifi.setTextColor(Color.BLACK);
                txtwifi.setBackgroundResource(R.drawable.roundcornerwhite);
                imgwifi.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.rlip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtip.setTextColor(Color.WHITE);
                txtip.setBackgroundResource(R.drawable.roundcornergradient);
                imgip.setVisibility(View.VISIBLE);
                txtir.setTextColor(Color.BLACK);
                txtir.setBackgroundResource(R.drawable.roundcornerwhite);
                imgir.setVisibility(View.GONE);
                txtwifi.setTextColor(Color.BLACK);
                txtwifi.setBackgroundResource(R.drawable.roundcornerwhite);
                imgwifi.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.rlwifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtwifi.setTextColor(Color.WHITE);
                txtwifi.setBackgroundResource(R.drawable.roundcornergradient);
                imgwifi.setVisibility(View.VISIBLE);
                txtir.setTextColor(Color.BLACK);
                txtir.setBackgroundResource(R.drawable.roundcornerwhite);
                imgir.setVisibility(View.GONE);
                txtip.setTextColor(Color.BLACK);
                txtip.setBackgroundResource(R.drawable.roundcornerwhite);
                imgip.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.txtcncl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only gives visual feedback. It neither finishes the activity nor
                // navigates.
                txtcncl.setBackgroundResource(R.drawable.roundcornergradient);
                txtcncl.setTextColor(Color.WHITE);
                // The no-argument Handler posts to the looper of the calling thread. Click
                // callbacks run on the main thread, so the 100 ms revert runs there too and may
                // touch the views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        txtcncl.setBackgroundResource(R.drawable.roundcornerwhite);
                        txtcncl.setTextColor(Color.BLACK);
                    }
                },100);
            }
        });
        findViewById(R.id.txtnxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtnxt.setBackgroundResource(R.drawable.roundcornergradient);
                txtnxt.setTextColor(Color.WHITE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        txtnxt.setBackgroundResource(R.drawable.roundcornerwhite);
                        txtnxt.setTextColor(Color.BLACK);
                        // The launch waits until the highlight has been reverted. Two quick taps
                        // post two runnables and open EastConnActivity twice.
                        startActivity(new Intent(ConnectionMode.this, EastConnActivity.class));
                    }
                },100);
            }
        });
    }
    private void Addbind() {
        RelativeLayout rlBanner = findViewById(R.id.BannerContainer);
        // The banner count is copied from Click_advertise into the shared All_Banner_Data field
        // before Banner_11 is built, and that field value is what gets passed in.
        All_Banner_Data.ads_count_BANNER = Click_advertise.main_banner;
        new  Banner_11(0, ConnectionMode.this,rlBanner, All_Banner_Data.ads_count_BANNER);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
