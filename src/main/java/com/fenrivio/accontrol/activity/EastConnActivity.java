/*
 * Plays a connection animation for 2 seconds, then shows a random success or failure. The Next
 * button opens TestRemoteActivity, and Retry runs the same sequence again. No real connection is
 * attempted.
 */
package com.fenrivio.accontrol.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrivio.accontrol.R;
import com.airbnb.lottie.LottieAnimationView;

import java.util.Random;

public class EastConnActivity extends AppCompatActivity {
    LottieAnimationView animation_view;
    TextView btn,txt;
    ScrollView sv;
    int randomOutcome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_east_conn);
        id();
        animate();
    }

    private void animate() {
         // nextInt(9) returns 0 to 8. Even values (0, 2, 4, 6, 8) mean success, so success comes
         // up in 5 of 9 runs.
         randomOutcome = new Random().nextInt(9);
        txt.setText("Please wait while your phone being is connecting to your AC.");
        animation_view.playAnimation();
        // The button stays hidden during the wait so it cannot be tapped until an outcome is
        // shown.
        btn.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(randomOutcome%2==0){
                    animation_view.pauseAnimation();
                    txt.setText("Your Connection is successfully establised.");
                    btn.setText("Next");
                }else{
                    animation_view.pauseAnimation();
                    txt.setText("Your Connection is not establised. \n Please Try again");
                    btn.setText("Retry");
                }
                // Scrolls to the bottom so the newly shown outcome button is in view.
                sv.scrollTo(0, sv.getBottom());
                btn.setVisibility(View.VISIBLE);
            }
        },2000);
        // Set again on every run, which replaces the earlier listener, so only one stays attached.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen from the label written above: "Next" after success,
                // anything else leads to a retry.
                if(btn.getText().toString().equalsIgnoreCase("Next"))
                    startActivity(new Intent(EastConnActivity.this,TestRemoteActivity.class));
                else
                    animate();
            }
        });
    }

    private void id() {
        animation_view=findViewById(R.id.animation_view);
        btn=findViewById(R.id.btn);
        txt=findViewById(R.id.txt);
        sv=findViewById(R.id.scrl);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
