/*
 * Reads the list's resolved layout direction through ViewCompat and returns it unchanged.
 */
package ui.layout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells which way a list is laid out (ViewCompat.LAYOUT_DIRECTION_LTR or _RTL).
 */
public class DirectionHelper {
    public int getLayoutDirection(RecyclerView parent) {
        return ViewCompat.getLayoutDirection(parent);
    }
}
