/*
 * Starts ViewTestActivity as soon as this activity is created, then finishes itself so it is not
 * left on the back stack.
 */
package com.renrevex.lftvocieplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ViewTestActivity.class));
        finish();
    }
}
