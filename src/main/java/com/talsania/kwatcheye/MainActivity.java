/*
 * Shows a grid of watch-face colours above an options fragment, and keeps each option the fragment
 * reports as a string in the config map. onCreate gives the grid an adapter sized from the screen
 * width, and adds the fragment only on first creation. onStart hands the config to the fragment
 * every time the activity becomes visible, so the fragment shows values changed while the activity
 * was stopped.
 */
package com.talsania.kwatcheye;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.wearable.DataMap;
import com.talsania.kwatcheye.adapters.WatchFaceAdapter;
import com.talsania.kwatcheye.fragments.WatchFaceOptionsFragment;

import org.lucasr.twowayview.widget.TwoWayView;

public class MainActivity extends FragmentActivity implements WatchFaceOptionsFragment.OnWatchOptionChanged {

    /** The watch's config: this map stands in for the watch and its data layer. */
    final DataMap config = new DataMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TwoWayView list = findViewById(R.id.list);
        list.setAdapter(new WatchFaceAdapter(this, list, R.layout.item,
                getResources().getDisplayMetrics().widthPixels));

        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second one into R.id.options.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.options, WatchFaceOptionsFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment's view exists once super.onStart() has run its pending transaction.
        ((WatchFaceOptionsFragment) getSupportFragmentManager().findFragmentById(R.id.options))
                .setConfig(config);
    }

    @Override
    public void onWatchOptionChanged(String key, String value) {
        // A later value for the same key replaces the earlier one, so two taps on sweep leave
        // "false" where "true" was.
        config.putString(key, value);
    }
}
