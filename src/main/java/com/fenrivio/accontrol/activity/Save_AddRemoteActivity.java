/*
 * Lists saved remote names from DatabaseHelper.getAllNotes() in a vertical RecyclerView, or shows
 * the "norec" layout when there are none. Tapping a row stores its name in AllAdsKeyPlace.rname,
 * which RemoteActivity uses as its title when started without a "savedname" extra, and then opens
 * RemoteActivity. The add button opens AddNewActivity. When the ConnectionDetector reports
 * internet, both paths hand the target class to Intertial_44.AdShowQue; otherwise they start it
 * with a plain Intent. onResume queries the names again, so entries added elsewhere show up on
 * return.
 */
package com.fenrivio.accontrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.accontrol.DatabaseHelper;
import com.fenrivio.accontrol.R;
import com.fenrivio.accontrol.Utils.AllAdsKeyPlace;
import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;
import com.example.app_advertise.AddUtils_1.ConnectionDetector;
import com.example.app_advertise.AddUtils_1.Intertial_44;

import java.util.List;

public class Save_AddRemoteActivity extends AppCompatActivity {

    RecyclerView rcsaved;
    DatabaseHelper db;
    LinearLayout norec;
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save__add_remote);

        Addbind();

        id();
        // The detector is created after id(), but the handlers read cd only when tapped, which is
        // after onCreate has returned.
        cd=new ConnectionDetector(Save_AddRemoteActivity.this);
    }

    private void Addbind() {
        RelativeLayout adLayout = findViewById(R.id.BannerContainer);

        All_Banner_Data.ads_count_BANNER = Click_advertise.main_banner;

        new Banner_11(0, this, adLayout, All_Banner_Data.ads_count_BANNER);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first start queries twice. Only a
        // non-empty result changes visibility and replaces the adapter; an empty result leaves the
        // views as they are.
        db=new DatabaseHelper(Save_AddRemoteActivity.this);
        List<String> myItems = db.getAllNotes();
        if (!myItems.isEmpty()) {
            norec.setVisibility(View.GONE);
            rcsaved.setVisibility(View.VISIBLE);
            rcsaved.setAdapter(new SavedRemoteAdapter(myItems));
        }
    }

    private void id() {
        rcsaved = findViewById(R.id.rcsaved);
        norec = findViewById(R.id.norec);

        // Vertical and not reversed, so the first name returned by getAllNotes() sits at the top.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcsaved.setLayoutManager(mLayoutManager);

        db=new DatabaseHelper(Save_AddRemoteActivity.this);
        List<String> myItems = db.getAllNotes();
        if (!myItems.isEmpty()){
            norec.setVisibility(View.GONE);
            rcsaved.setVisibility(View.VISIBLE);
            rcsaved.setAdapter(new SavedRemoteAdapter(myItems));
        }else {
            norec.setVisibility(View.VISIBLE);
            rcsaved.setVisibility(View.GONE);
        }

        findViewById(R.id.addbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial count is set before either branch, so AdShowQue always receives
                // the current Click_advertise.main_inter.
                All_Banner_Data.ads_count_Inter = Click_advertise.main_inter;
                if (cd.isConnectingToInternet())
                {
                    Intertial_44.AdShowQue(0,Save_AddRemoteActivity.this,Save_AddRemoteActivity.this, AddNewActivity.class,"",All_Banner_Data.ads_count_Inter);
                }
                else
                {
                    Intent i = new Intent(Save_AddRemoteActivity.this,AddNewActivity.class);
                    // The intent is started only when resolveActivity finds an activity to handle
                    // it.
                    if (i.resolveActivity(getPackageManager()) != null) {
                        startActivity(i);
                    }
                }
            }
        });
    }

    public class SavedRemoteAdapter extends RecyclerView.Adapter<SavedRemoteAdapter.ViewHolder> {
        /**
         * Keeps the list reference passed in; row positions index straight into it.
         */
        private List<String> appDetailItems;

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView ssntitle;
            RelativeLayout  rlmain;

            public ViewHolder(View view) {
                super(view);
                ssntitle = view.findViewById(R.id.ssntitle);
                rlmain = view.findViewById(R.id.rlmain);
            }
        }

        public SavedRemoteAdapter(List<String> names) {
            this.appDetailItems = names;
        }

        @Override
        public SavedRemoteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still gives the row its layout parameters.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.savedremotelistrow, parent, false);

            return new SavedRemoteAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final SavedRemoteAdapter.ViewHolder holder, final int position) {

            // The click handler below captures this same bind position for its lookup.
            holder.ssntitle.setText(appDetailItems.get(position));
            holder.rlmain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before navigating, because this intent carries no "savedname" extra and
                    // RemoteActivity falls back to rname for its title.
                    AllAdsKeyPlace.rname = appDetailItems.get(position);

                    All_Banner_Data.ads_count_Inter = Click_advertise.main_inter;
                    if (cd.isConnectingToInternet())
                    {
                        // Same online and offline split as the add button, with RemoteActivity as
                        // the target.
                        Intertial_44.AdShowQue(0,Save_AddRemoteActivity.this,Save_AddRemoteActivity.this, RemoteActivity.class,"",All_Banner_Data.ads_count_Inter);
                    }
                    else
                    {
                        Intent i = new Intent(Save_AddRemoteActivity.this,RemoteActivity.class);
                        if (i.resolveActivity(getPackageManager()) != null) {
                            startActivity(i);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return appDetailItems.size();
        }
    }

    @Override
    public void onBackPressed() {

        // Closes the list; the activities it opened are separate entries started with their own
        // intents.
        finish();
    }
}
