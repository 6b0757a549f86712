/*
 * Robolectric tests of MainActivity with the options fragment it hosts. They cover the starting
 * grid and switch, and how sweep taps write "true" and then "false" into the activity's config.
 * They also check that a config set before a restart, or passed to setConfig, drives the switch,
 * and that the fragment refuses a host without the callback interface.
 */
package com.talsania.kwatcheye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.Switch;

import com.google.android.gms.wearable.DataMap;
import com.talsania.kwatcheye.adapters.WatchFaceAdapter;
import com.talsania.kwatcheye.fragments.WatchFaceOptionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lucasr.twowayview.widget.TwoWayView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start, and the options screen as MainActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs create, start and resume, so the fragment's view exists and already holds the
     * config when the next field looks up the switch.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final Switch sweep = activity.findViewById(R.id.switchSweep);

    @Test
    public void startShowsTheFourColoursAndSweepOff() {
        WatchFaceAdapter adapter = (WatchFaceAdapter) activity.<TwoWayView>findViewById(R.id.list).getAdapter();
        assertEquals(4, adapter.getItemCount());
        assertEquals("SILVER", adapter.getItem(3).getWatchcolor());
        assertTrue(sweep.isShown());
        assertFalse(sweep.isChecked());
    }

    @Test
    public void tapsOnSweepPutTrueThenFalseIntoTheConfig() {
        sweep.performClick();
        assertEquals("true", activity.config.getString("SWEEP"));
        sweep.performClick();
        assertEquals("false", activity.config.getString("SWEEP"));
    }

    @Test
    public void configIsShownWhenTheActivityComesBack() {
        activity.config.putString("SWEEP", "TRUE");
        // Stopping and starting runs onStart again, which passes the config, now holding "TRUE",
        // back to the fragment; the upper-case value still checks the switch.
        controller.pause().stop().restart().start().resume();
        assertTrue(sweep.isChecked());
        sweep.performClick();
        assertEquals("false", activity.config.getString("SWEEP"));
    }

    @Test
    public void configWithoutSweepTurnsItOff() {
        // Turning sweep on first makes the empty map's effect visible: with no SWEEP key the
        // switch goes off. The next tap is still written into activity.config through the
        // callback, not into the new map.
        sweep.performClick();
        ((WatchFaceOptionsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.options))
                .setConfig(new DataMap());
        assertFalse(sweep.isChecked());
        sweep.performClick();
        assertEquals("true", activity.config.getString("SWEEP"));
    }

    @Test
    public void hostWithoutTheCallbackIsRefused() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so the cast of this plain host to the callback
        // interface fails inside the call, and the exception message names the interface.
        ClassCastException e = assertThrows(ClassCastException.class, () -> host.getSupportFragmentManager()
                .beginTransaction().add(new WatchFaceOptionsFragment(), null).commitNow());
        assertTrue(e.getMessage().contains("OnWatchOptionChanged"));
    }
}
