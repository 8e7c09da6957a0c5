/*
 * Checks the privacy-zone helpers using one rectangular zone. The zone goes into the shared live
 * list and is copied into the saved list with copyPolygons, and then the live zone is edited. The
 * saved zone is then checked for its point count, a corner position, the inside test,
 * self-intersection and which corner a touch would grab. The test fails if the copy shares PointF
 * objects with the live zone or if any of those geometry results change.
 */
package com.obrora.uikit.privacyzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyZoneHelperTest {

    /**
     * The live and saved lists are Kotlin top-level properties, so they sit in static fields and
     * outlast a single test; emptying both after each test stops a zone left here from showing up
     * at index 0 in another test.
     */
    @After
    public void clearZones() {
        PrivacyZoneHelperKt.getPolygons().clear();
        PrivacyZoneHelperKt.getSavedPolygons().clear();
    }

    @Test
    public void aDrawnZoneIsSavedAndReadBackUnchangedByLaterEdits() {
        // draw a four-corner zone on the 704x576 reference picture
        List<PointF> corners = new ArrayList<>(Arrays.asList(
                new PointF(100f, 100f), new PointF(300f, 100f),
                new PointF(300f, 250f), new PointF(100f, 250f)));
        PrivacyPolygon zone = new PrivacyPolygon(corners, new ArrayList<>(), "", true, null);
        PrivacyZoneHelperKt.getPolygons().add(zone);

        List<PrivacyPolygon> saved = PrivacyZoneHelperKt.copyPolygons(PrivacyZoneHelperKt.getPolygons());
        PrivacyZoneHelperKt.getSavedPolygons().addAll(saved);

        // dragging a corner of the live zone leaves the saved copy as it was
        zone.getMPoints().get(2).set(500f, 400f);
        List<PointF> read = PrivacyZoneHelperKt.getSavedPolygons().get(0).getMPoints();
        assertEquals(4, read.size());
        assertEquals(300f, read.get(2).x, 0f);
        assertEquals(250f, read.get(2).y, 0f);

        // the saved zone covers its inside, not the picture around it
        assertTrue(PrivacyZoneHelperKt.isPointInPolygon(read, 200f, 180f));
        assertFalse(PrivacyZoneHelperKt.isPointInPolygon(read, 350f, 180f));
        assertFalse(PrivacyZoneHelperKt.isSelfIntersecting(read));

        // a touch near a corner picks that corner for dragging, a touch far away picks none
        assertEquals(1, PrivacyZoneHelperKt.findPointIndex(read, 310f, 95f));
        assertEquals(-1, PrivacyZoneHelperKt.findPointIndex(read, 200f, 180f));
    }

}
