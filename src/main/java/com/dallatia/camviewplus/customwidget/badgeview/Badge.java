/*
 * Declares the badge as chainable setters, each returning the badge so calls can be strung
 * together, with bindTarget attaching it to the view it decorates.
 */
package com.dallatia.camviewplus.customwidget.badgeview;

import android.view.View;

/** A number badge drawn over a target view (the unread-notifications count on a toolbar icon). */
public interface Badge {

    /** Shows the number; 0 hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    /** Shows the exact number instead of "99+" above 99. */
    Badge setExactMode(boolean isExact);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    /** Where on the target the badge sits (Gravity flags, e.g. END|TOP). */
    Badge setBadgeGravity(int gravity);

    Badge bindTarget(View targetView);
}
