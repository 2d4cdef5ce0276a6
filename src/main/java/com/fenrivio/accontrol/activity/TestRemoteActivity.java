/*
 * Lists a random number of test remote tiles in a two-column grid under a title built from
 * AllAdsKeyPlace.rname. Tapping any tile slides a bottom yes/no panel into or out of view. Both
 * answers flash a pressed style for 100 ms and then hide the panel, and yes also opens
 * EditRemoteActivity. The panel's visibility is the state that tiles and buttons share: slideUp
 * and slideDown set it before animating, and the tile listener reads it to choose the direction.
 */
package com.fenrivio.accontrol.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.accontrol.R;
import com.fenrivio.accontrol.Utils.AllAdsKeyPlace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestRemoteActivity extends AppCompatActivity {
    RecyclerView rcremotes;
    RelativeLayout rlbtm;
    TextView title;
    TextView txtno;
    TextView txtyes;
    /**
     * Candidate tile counts, of which one entry is picked per screen. Of the 35 entries 21 are 1,
     * so a single tile appears three times in five. The 25 appears once, so a 25-tile grid comes
     * up one time in 35.
     */
    int[] tileCounts = {1,2,1,10,1,2,1,1,3,1,1,2,1,4,1,25,1,2,1,1,3,1,1,3,1,1,3,1,1,6,1,1,2,1,4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_remote);
        id();
    }

    /**
     * The start offset is the view's height, so it slides up into place. If the view has not been
     * laid out, the height is 0 and nothing moves.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0.0f, 0.0f, view.getHeight(), 0.0f);
        animate.setDuration(500);
        // Fill-after keeps the view at the animation's end position instead of snapping back to
        // where it started.
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    public void slideDown(View view) {
        // GONE is set before the animation starts. The tile toggle reads visibility, so the panel
        // state flips at once.
        view.setVisibility(View.GONE);
        // Mirrors slideUp: the view moves from its laid-out position down by its own height over
        // 500 ms.
        TranslateAnimation animate = new TranslateAnimation(0.0f, 0.0f, 0.0f, view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    @Override
    public void onBackPressed() {
        // Only finishes this screen; the header back button routes here too.
        finish();
    }

    private void id() {
        this.rlbtm = findViewById(R.id.rlbtm);
        this.txtno = findViewById(R.id.txtno);
        this.txtyes = findViewById(R.id.txtyes);
        this.title = findViewById(R.id.title);
        this.title.setText(AllAdsKeyPlace.rname + " Remote");
        this.rcremotes = findViewById(R.id.rcremotes);
        // Two tiles per row; the row count follows from the picked item count.
        this.rcremotes.setLayoutManager(new GridLayoutManager(this, 2));

        // The values are copied into a list because Collections.shuffle works on a List;
        // tileCounts itself keeps its order.
        List<Integer> list = new ArrayList<>(tileCounts.length);
        for (int i : tileCounts) {
            list.add(i);
        }
        Collections.shuffle(list);
        // After shuffling, element 0 is a uniform random pick from tileCounts and becomes the item
        // count. For example, if the shuffle puts 3 first, the grid shows Test Remote - 1 to Test
        // Remote - 3.
        this.rcremotes.setAdapter( new TestRemoteAdapter(list.get(0)));

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so the header button and the system back key behave
                // the same way.
                TestRemoteActivity.this.onBackPressed();
            }
        });
        this.txtno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A 100 ms pressed highlight before the colours are restored and the panel hides.
                TestRemoteActivity.this.txtno.setTextColor(Color.WHITE);
                TestRemoteActivity.this.txtno.setBackgroundResource(R.drawable.roundcornergradient);
                // new Handler() binds to the calling thread's looper, here the main thread of the
                // click, so the delayed runnable may update views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TestRemoteActivity.this.txtno.setTextColor(Color.BLACK);
                        TestRemoteActivity.this.txtno.setBackgroundResource(R.drawable.roundcornerwhite);
                        TestRemoteActivity.this.slideDown(TestRemoteActivity.this.rlbtm);
                    }
                }, 100);
            }
        });
        this.txtyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestRemoteActivity.this.txtyes.setTextColor(Color.WHITE);
                TestRemoteActivity.this.txtyes.setBackgroundResource(R.drawable.roundcornergradient);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TestRemoteActivity.this.txtyes.setTextColor(Color.BLACK);
                        TestRemoteActivity.this.txtyes.setBackgroundResource(R.drawable.roundcornerwhite);
                        TestRemoteActivity.this.slideDown(TestRemoteActivity.this.rlbtm);
                        // The panel is hidden before EditRemoteActivity starts, and this screen
                        // stays open beneath it.
                        TestRemoteActivity.this.startActivity(new Intent(TestRemoteActivity.this, EditRemoteActivity.class));
                    }
                }, 100);
            }
        });
    }

    public class TestRemoteAdapter extends RecyclerView.Adapter<TestRemoteAdapter.ViewHolder> {
        /**
         * Item count fixed at construction; nothing here changes it later.
         */
        int size;


        public TestRemoteAdapter(int size) {
            this.size = size;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.testremotelistrow, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            // Positions start at 0, so the first row reads Test Remote - 1.
            viewHolder.rmtitle.setText("Test Remote - " + (i + 1));
            viewHolder.rlmain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A visible panel is hidden by the tap. Any other state shows it.
                    if (TestRemoteActivity.this.rlbtm.getVisibility() == View.VISIBLE) {
                        TestRemoteActivity.this.slideDown(TestRemoteActivity.this.rlbtm);
                    } else {
                        TestRemoteActivity.this.slideUp(TestRemoteActivity.this.rlbtm);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return size;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView rmtitle;
            RelativeLayout rlmain;

            /**
             * The row's title and tap target are looked up once here, so binding does not search
             * the row again.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                rmtitle = itemView.findViewById(R.id.rmtitle);
                rlmain = itemView.findViewById(R.id.rlmain);
            }
        }
    }
}
