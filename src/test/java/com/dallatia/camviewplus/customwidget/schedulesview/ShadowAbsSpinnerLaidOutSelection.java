/*
 * Extends Robolectric's AbsSpinner shadow so that setSelection(int) behaves as the platform's own
 * method does. The filter runs after the real setSelection and adds nothing, so the shadow's call
 * into the item-selected listener is left out.
 */
package com.dallatia.camviewplus.customwidget.schedulesview;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Filter;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAbsSpinner;

/**
 * Test host: a spinner's setSelection(int) as a device runs it. Robolectric's own shadow hands the
 * pick to the item-selected listener at once, inside the call; a device only records the position
 * and tells the listener after the next layout (posted). The setting rows' spinners are set up
 * while their list binds a row: a recycled row's previous listener took the pick at once and
 * rebuilt the list in the middle of its layout ("Cannot call this method while RecyclerView is
 * computing a layout"). Set for every test in robolectric.properties.
 */
@Implements(AbsSpinner.class)
public class ShadowAbsSpinnerLaidOutSelection extends ShadowAbsSpinner {

    /**
     * The empty body is what drops the shadow's listener call; anything added here runs inside
     * every setSelection.
     */
    @Filter(order = Filter.Order.AFTER)
    @Override
    protected void setSelection(int position) {
        // the platform's setSelection has run: nothing more
    }
}
