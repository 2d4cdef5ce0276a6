/*
 * Shows a full-screen, title-less screen that puts a native ad from the cached exit-ad settings
 * into a container and closes on the cross button or Back. The ad list is a static field shared
 * with other classes. When it is still null it is rebuilt from the JSON string held by
 * PrefManager_data, and only the first entry is used. Both exit paths set
 * Datas.is_from_dialog_back before finishing.
 */
package com.example.app_advertise.AddUtils_1;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.example.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.example.app_advertise.Banners.NativeAdsClass;
import com.example.app_advertise.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThankActivity extends AppCompatActivity {
    LinearLayout ll_cross;
    RelativeLayout rl_ad;
    Dialog dialog;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, otherwise Android throws at
        // run time.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thank);
        openDialog();
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void openDialog()
    {
        ll_cross = findViewById(R.id.ll_cross);
        rl_ad = findViewById(R.id.rl_ad);
        Addbind(rl_ad);
        ll_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Datas.is_from_dialog_back = true;
                finish();
            }
        });
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)

    private void Addbind(RelativeLayout ad_container) {
        // If the stored status is not "1" or parsing fails, the list stays null, so every later
        // visit parses again.
        if (All_Banner_Data.exit_add_list == null)
        {
            get_exit_ad_data();
        }
        if (All_Banner_Data.exit_add_list != null && All_Banner_Data.exit_add_list.size() != 0)
        {
            String enable = All_Banner_Data.exit_add_list.get(0).getEnabled();
            // The flag is compared case-insensitively, so "TRUE" also shows the ad; any other
            // value leaves the container empty.
            if (!enable . equalsIgnoreCase("true")) return;
            String id = All_Banner_Data.exit_add_list.get(0).getView_id();

            new NativeAdsClass().showDialog(ThankActivity.this,ad_container,id);
        }
    }

    @Override
    public void onBackPressed()
    {
        Datas.is_from_dialog_back = true;
        finish();
    }
    public void get_exit_ad_data() {

        PrefManager_data prefManager_data = new PrefManager_data(ThankActivity.this);
        try {
            JSONObject obj = new JSONObject(prefManager_data.getJsonData());
            String status = obj.getString("status");
            if (status.equals("1")) {

                JSONArray exit_ad_list = obj.getJSONArray("exit_ads");
                List<Exit_ads> exit_ads = new ArrayList<>();
                for (int i = 0; i < exit_ad_list.length(); i++) {
                    JSONObject name = exit_ad_list.getJSONObject(i);
                    String exit_id = name.getString("exit_id");
                    String view_id = name.getString("view_id");
                    String enabled = name.getString("enabled");
                    exit_ads.add(new Exit_ads(exit_id,view_id,enabled));
                }
                // The list is published only after every entry has parsed. A missing key in any
                // entry throws, the exception is swallowed below, and the previous value stays in
                // place. An empty array yields an empty list and no ad.
                All_Banner_Data.exit_add_list = exit_ads;
            }
        } catch (Exception e) {

        }
    }
}
