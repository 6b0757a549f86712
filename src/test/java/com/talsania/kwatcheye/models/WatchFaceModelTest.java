/*
 * Checks that each new WatchFaceModel takes an id one above the one made before it.
 */
package com.talsania.kwatcheye.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WatchFaceModelTest {

    @Test
    public void newModelsGetConsecutiveIds() {
        assertEquals(new WatchFaceModel().id + 1, new WatchFaceModel().id);
    }
}
