/*
 * Opens MainActivity and checks that it creates its db field and that the first child of its
 * layout is a TextView showing the app name.
 */
package com.fenrivio.accontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrivio.accontrol.R;

import org.junit.Test;

public class MainActivityTest extends ScreenTest {

    @Test
    public void opensItsScreenWithDatabase() {
        MainActivity main = open(MainActivity.class);
        assertNotNull(main.db);
        // android.R.id.content wraps the layout passed to setContentView; its child 0 is that
        // layout's root.
        ViewGroup screen = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(main.getString(R.string.app_name), ((TextView) screen.getChildAt(0)).getText().toString());
    }
}
