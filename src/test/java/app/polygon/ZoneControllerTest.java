/*
 * Checks that ZoneController.placePolygon moves a privacy zone and its rule line together, or
 * leaves them both in place when any point would leave the view.
 */
package app.polygon;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import com.obrora.uikit.privacyzone.PrivacyPolygon;
import com.obrora.uikit.privacyzone.PrivacyZoneHelperKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoneControllerTest {

    @After
    public void clearZones() {
        // The polygon list and the last touch coordinates are shared top-level state, so they are
        // reset after each test.
        PrivacyZoneHelperKt.getPolygons().clear();
        PrivacyZoneHelperKt.setLastX(0f);
        PrivacyZoneHelperKt.setLastY(0f);
    }

    @Test
    public void aDragThatWouldPushAnyEdgeOutOfTheViewLeavesTheZoneWhereItWas() {
        ZoneController controller = new ZoneController();
        // a 100x100 square around (352, 288) crossed by the 200-wide rule line, on a 704x576 view
        PrivacyPolygon zone = controller.createPolygon(4, "A->B");
        PrivacyZoneHelperKt.getPolygons().add(zone);

        // the line's right end (452) would land past 704
        controller.placePolygon(zone, 300f, 0f, 704, 576);
        // Moving by 300 would put the line end at 752, past 704, so nothing moves, not even
        // partly: the corner stays at 302 and the line end at 452.
        assertEquals(302f, zone.getPoints().get(0).x, 0f);
        assertEquals(452f, zone.getLinePoints().get(1).x, 0f);

        // a drag that keeps everything inside moves the square and its line together
        controller.placePolygon(zone, 10f, 20f, 704, 576);
        // The corner goes from (302, 238) to (312, 258) and the line end from (452, 288) to (462,
        // 308).
        PointF corner = zone.getPoints().get(0);
        assertEquals(312f, corner.x, 0f);
        assertEquals(258f, corner.y, 0f);
        assertEquals(462f, zone.getLinePoints().get(1).x, 0f);
        assertEquals(308f, zone.getLinePoints().get(1).y, 0f);
    }
}
