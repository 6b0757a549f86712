/*
 * Supplies a RecyclerView of watch colour choices, starting with four entries (BLUE, RED, GREEN,
 * SILVER), each drawn as a coloured circle with a checkbox. setSelected changes the model flags
 * and redraws every row. onBindViewHolder then maps each colour string to a drawable and copies
 * the flag into the checkbox. It also sizes each cell to half the given width, along the scroll
 * axis of the TwoWayView that is passed in.
 */
package com.talsania.kwatcheye.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsania.kwatcheye.R;
import com.talsania.kwatcheye.models.WatchFaceItem;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.TwoWayLayoutManager;
import org.lucasr.twowayview.widget.StaggeredGridLayoutManager;
import org.lucasr.twowayview.widget.TwoWayView;

public class WatchFaceAdapter extends RecyclerView.Adapter<WatchFaceAdapter.SimpleViewHolder> {
    /**
     * Used only as the starting capacity of the item list; the list holds four entries after
     * construction and can grow through addItem.
     */
    private static final int COUNT = 10;

    private final Context mContext;
    private final List<WatchFaceItem> mItems;
    private final TwoWayView mRecyclerView;
    private final int mLayoutId;
    /**
     * Width given by the caller; each bound cell is sized to half of it, so 720 gives 360-pixel
     * cells.
     */
    private int mWidth = 0;
    private String mColour = "";

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SimpleViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }

    public WatchFaceAdapter(Context context, TwoWayView recyclerView,
                       int layoutId, int width) {
        mContext = context;
        // Entries are added in the fixed order BLUE, RED, GREEN, SILVER, so positions 0 to 3 hold
        // these colours until addItem or removeItem shifts them.
        mItems = new ArrayList<>(COUNT);
        mWidth = width;


        WatchFaceItem blue = new WatchFaceItem();
        blue.setWatchcolor("BLUE");
        blue.setSelected(false);
        mItems.add(blue);

        WatchFaceItem red = new WatchFaceItem();
        red.setWatchcolor("RED");
        red.setSelected(false);
        mItems.add(red);

        WatchFaceItem green = new WatchFaceItem();
        green.setWatchcolor("GREEN");
        green.setSelected(false);
        mItems.add(green);

        WatchFaceItem silver = new WatchFaceItem();
        silver.setWatchcolor("SILVER");
        silver.setSelected(false);
        mItems.add(silver);

        mRecyclerView = recyclerView;
        mLayoutId = layoutId;
    }

    /**
     * Every item whose colour string equals the argument is marked selected and all others are
     * cleared, so an unknown colour clears every checkbox; the whole list is then rebound.
     */
    public void setSelected(String watchcolor){
        for (WatchFaceItem i:mItems){
            i.setSelected(i.getWatchcolor().equals(watchcolor));
        }
        notifyDataSetChanged();
    }

    public WatchFaceItem getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Position must lie from 0 to the current size, or List.add throws IndexOutOfBoundsException;
     * notifyItemInserted updates just that slot.
     */
    public void addItem(WatchFaceItem item, int position) {
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * An out-of-range position makes List.remove throw before the view is notified.
     */
    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SimpleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item, parent, false));
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // Orientation is read on each bind, so cell sizing follows the view's current scroll
        // direction.
        final boolean isVertical = mRecyclerView.getOrientation() == TwoWayLayoutManager.Orientation.VERTICAL;
        final View itemView = holder.itemView;

        ImageView imgwatch = itemView.findViewById(R.id.imageColour);
        CheckBox selected = itemView.findViewById(R.id.chkSelected);

        WatchFaceItem item = mItems.get(position);
        // Only these four colour strings set an image; any other value leaves the ImageView as it
        // was.
        if (item.getWatchcolor().equals("BLUE")){
            imgwatch.setImageResource(R.drawable.blue_circle_bg);
        }
        else if (item.getWatchcolor().equals("RED")){
            imgwatch.setImageResource(R.drawable.red_circle_bg);
        }
        else if (item.getWatchcolor().equals("GREEN")){
            imgwatch.setImageResource(R.drawable.green_circle_bg);
        }
        else if (item.getWatchcolor().equals("SILVER")){
            imgwatch.setImageResource(R.drawable.silver_circle_bg);
        }


        // Both the selected and checked states follow the model flag, so the checkbox shows the
        // choice made through setSelected.
        selected.setSelected(item.isSelected());
        selected.setChecked(item.isSelected());

        StaggeredGridLayoutManager.LayoutParams lp;
        int span = 1;
        // Integer division: a width of 1081 gives 540.
        int size = mWidth /2;

        lp = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();

        // A horizontal list fixes each cell's width and a vertical one its height, so cells are
        // square-ish along the scroll axis; span 1 keeps each item in a single lane.
        if (!isVertical) {
            lp.span = span;
            lp.width = size;
            itemView.setLayoutParams(lp);
        } else {
            lp.span = span;
            lp.height = size;
            itemView.setLayoutParams(lp);
        }

    }



    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
