/*
 * Holds one colour name and its selected flag; the adapter compares the name with fixed colour
 * strings.
 */
package com.talsania.kwatcheye.models;

public class WatchFaceItem {
    private String watchcolor;
    private boolean selected;

    public String getWatchcolor() {
        return watchcolor;
    }

    public void setWatchcolor(String watchcolor) {
        this.watchcolor = watchcolor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
