/*
 * Lets the user name a remote before saving it. The name field is prefilled from
 * AllAdsKeyPlace.rname plus " AC". Save stores the text through DatabaseHelper.insertNote and then
 * opens RemoteActivity with the same name in the "savedname" extra. A banner ad is loaded at
 * startup.
 */
package com.fenrivio.accontrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrivio.accontrol.DatabaseHelper;
import com.fenrivio.accontrol.R;
import com.fenrivio.accontrol.Utils.AllAdsKeyPlace;
import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Banner_11;
import com.example.app_advertise.AddUtils_1.Click_advertise;

public class EditRemoteActivity extends AppCompatActivity {

    EditText edtrename;
    TextView btnsave;
    DatabaseHelper db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_remote);
        // Created before id() so the save listener can use it.
        db = new DatabaseHelper(this);
        id();
        Addbind();
    }
    private void Addbind() {
        RelativeLayout rlBanner = findViewById(R.id.BannerContainer);
        All_Banner_Data.ads_count_BANNER = Click_advertise.main_banner;
        new  Banner_11(0, EditRemoteActivity.this,rlBanner, All_Banner_Data.ads_count_BANNER);
    }


    private void id() {
        edtrename=findViewById(R.id.edtrename);
        btnsave=findViewById(R.id.btnsave);
        edtrename.setText(AllAdsKeyPlace.rname+" AC");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only text that is exactly empty or exactly one space is rejected. Input such as
                // two spaces is still saved.
                if(!edtrename.getText().toString().equalsIgnoreCase("") &&!edtrename.getText().toString().equalsIgnoreCase(" ")) {
                    // Insert happens before navigation. Each tap adds another row, even when the
                    // name repeats.
                    db.insertNote(edtrename.getText().toString());
                    startActivity(new Intent(EditRemoteActivity.this, RemoteActivity.class).putExtra("savedname",edtrename.getText().toString()));
                }
            }
        });
    }
}
