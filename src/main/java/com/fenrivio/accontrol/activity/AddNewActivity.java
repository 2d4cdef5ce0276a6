/*
 * Shows a scrolling list of air-conditioner brand names and narrows it as the user types. The
 * fixed brand array is copied into a list and handed to NewRemoteAdapter. A text watcher sends
 * each edit to the adapter's filter, so the adapter alone decides which rows stay visible. Back,
 * whether from the toolbar button or the system, just finishes the activity.
 */
package com.fenrivio.accontrol.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.accontrol.R;
import com.fenrivio.accontrol.adapter.NewRemoteAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class AddNewActivity extends AppCompatActivity {

    RecyclerView rc_newlist;
    EditText edtsearch;
    NewRemoteAdapter newRemoteAdapter;
    /**
     * The source data for the list, shown in this order unless the adapter's filter reorders it.
     */
    String[] brands={"Americool","Aux","Bosch","Boss","Carrier","Consul","Daikin","Electra","Electrolux","Gree","Haier","Hisense","Hitachi","Hyundai",
            "LG","Lloyd","Midea","Mitsubishi Heavy Industries","Multi Jocker","National","O General","Onida","Panasonic","PhilcoAir Cleanerlon","Samsung",
            "Sanyo","Sharp","Toshiba","Toyotomi","Trane","United","Vestel","Videocon","Voltas","Whirlpool","York"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new);
        // Must run after setContentView, because every findViewById in id() needs the inflated
        // layout or it returns null.
        id();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void id() {
        rc_newlist=findViewById(R.id.rc_newlist);
        // Arrays.asList gives a fixed-size view, so the names are copied into a resizable
        // ArrayList before the adapter gets them.
        ArrayList arrayList=new ArrayList(Arrays.asList(brands));
        rc_newlist.setLayoutManager(new LinearLayoutManager(AddNewActivity.this, LinearLayoutManager.VERTICAL,false));
        newRemoteAdapter=new NewRemoteAdapter(AddNewActivity.this,arrayList);
        rc_newlist.setAdapter(newRemoteAdapter);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        edtsearch=findViewById(R.id.edtsearch);
        edtsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with the full current text, so clearing the box sends an
                // empty query to the filter.
                newRemoteAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }
}
