/*
 * Each new instance takes the next value of a static counter, so ids start at 1 and rise by one.
 */
package com.talsania.kwatcheye.models;

import java.util.Date;

public class WatchFaceModel {
    public int id;
    public String pathToImage;
    public String label;
    public Date dateTime;

    public WatchFaceModel() {
        super();
        id = ++nextId;
    }

    private static int nextId = 0;
}
