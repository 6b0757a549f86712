/*
 * Robolectric tests of the colour grid in a started MainActivity: each cell's drawable, size and
 * row, the check box that setSelected ticks, and how addItem and removeItem shift later cells. The
 * helpers cell, drawable and checked all idle the main looper before reading views, so that
 * adapter changes are laid out first.
 */
package com.talsania.kwatcheye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.talsania.kwatcheye.adapters.WatchFaceAdapter;
import com.talsania.kwatcheye.models.WatchFaceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lucasr.twowayview.TwoWayLayoutManager;
import org.lucasr.twowayview.widget.StaggeredGridLayoutManager;
import org.lucasr.twowayview.widget.TwoWayView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The colour grid: MainActivity's WatchFaceAdapter in its TwoWayView. */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceAdapterTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final TwoWayView list = activity.findViewById(R.id.list);
    private final WatchFaceAdapter adapter = (WatchFaceAdapter) list.getAdapter();
    /**
     * The grid has two lanes, so a cell is half the screen width; the tests expect its height to
     * match, which makes the cells square.
     */
    private final int half = activity.getResources().getDisplayMetrics().widthPixels / 2;

    private View cell(int position) {
        // Runs pending layout; a position that has no laid-out holder gives null here and fails on
        // itemView.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int drawable(int position) {
        return shadowOf(((ImageView) cell(position).findViewById(R.id.imageColour)).getDrawable())
                .getCreatedFromResId();
    }

    /**
     * Concatenates the positions whose box is ticked, so only RED checked gives "1", and no box
     * checked gives "".
     */
    private String checked() {
        String checked = "";
        for (int i = 0; i < 4; i++) {
            checked += ((CheckBox) cell(i).findViewById(R.id.chkSelected)).isChecked() ? i : "";
        }
        return checked;
    }

    @Test
    public void cellsShowTheirColourOverAnUncheckedBoxTwoToARow() {
        int[] colours = {R.drawable.blue_circle_bg, R.drawable.red_circle_bg,
                R.drawable.green_circle_bg, R.drawable.silver_circle_bg};
        for (int i = 0; i < 4; i++) {
            assertEquals(colours[i], drawable(i));
            assertEquals(half, cell(i).getHeight());
            // Cells fill rows of two: position 3 gives 3 / 2 = 1, so its top is one cell height,
            // half.
            assertEquals(i / 2 * half, cell(i).getTop());
        }
        assertEquals("", checked());
    }

    @Test
    public void horizontalListSetsTheCellWidth() {
        // With a horizontal manager the adapter must set the width instead of the height; it stays
        // half the screen.
        list.setLayoutManager(new StaggeredGridLayoutManager(TwoWayLayoutManager.Orientation.HORIZONTAL, 2));
        assertEquals(half, cell(0).getWidth());
    }

    @Test
    public void setSelectedChecksTheMatchingColourAlone() {
        adapter.setSelected("RED");
        assertEquals("1", checked());
        // The lower-case name matches no item, so the colour match is case-sensitive and the
        // earlier tick is cleared.
        adapter.setSelected("red");
        assertEquals("", checked());
    }

    @Test
    public void addItemAndRemoveItemChangeTheList() {
        WatchFaceItem gold = new WatchFaceItem();
        gold.setWatchcolor("GOLD");
        adapter.addItem(gold, 1);
        assertEquals(gold, adapter.getItem(1));
        // Inserting at 1 pushes RED from position 1 to 2; removing position 1 brings it back.
        assertEquals(R.drawable.red_circle_bg, drawable(2));
        adapter.removeItem(1);
        assertEquals(R.drawable.red_circle_bg, drawable(1));
        // After the removal the list holds four items, so index 5 lies past its end and is
        // refused.
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.addItem(gold, 5));
    }
}
