/*
 * Shows the main layout and creates a DatabaseHelper in a field. Nothing shown here reads or
 * closes it.
 */
package com.fenrivio.accontrol.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrivio.accontrol.DatabaseHelper;
import com.fenrivio.accontrol.R;

public class MainActivity extends AppCompatActivity {
    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        db = new DatabaseHelper(this);

    }
}
