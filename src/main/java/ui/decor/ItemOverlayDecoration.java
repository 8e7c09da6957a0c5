/*
 * Draws a RecyclerView child view onto a canvas, shifted by given offsets and, when the layout
 * manager clips to padding, clipped to the parent's padded area. drawOverlay is the entry point
 * and calls computeClipBounds, which takes a value from OffsetHelper and then picks the edge to
 * trim from the DirectionHelper's layout direction. One Rect is held and reused across every draw.
 */
package ui.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import ui.layout.DirectionHelper;
import ui.offset.OffsetHelper;

/**
 * Class which handles item overlays
 *
 */
public class ItemOverlayDecoration {
    /**
     * Reused on every drawOverlay call instead of allocating a Rect per draw; its contents are
     * overwritten each time it is computed.
     */
    private final Rect clipBounds = new Rect();
    private final DirectionHelper directionHelper;
    private final OffsetHelper offsetHelper;

    /**
     * Creates a new item overlay decoration from the specified direction helper that defaults
     * the corresponding offset helper
     *
     * @param directionHelper The direction helper
     */
    public ItemOverlayDecoration(DirectionHelper directionHelper) {
        this(directionHelper, new OffsetHelper());
    }

    /**
     * Creates a new item overlay decoration from the specified direction helper and offset helper
     *
     * @param directionHelper The direction helper
     * @param offsetHelper The offset helper
     */
    private ItemOverlayDecoration(DirectionHelper directionHelper, OffsetHelper offsetHelper) {
        this.directionHelper = directionHelper;
        this.offsetHelper = offsetHelper;
    }

    /**
     * Stores the bounds within which the child may be clipped
     *
     * @param clipBounds  The clip bounds
     * @param parent      The parent of the clip
     * @param lastInGroup The view to be clipped
     */
    private void computeClipBounds(Rect clipBounds, RecyclerView parent, View lastInGroup) {
        // applyOffsets must run first: the right or bottom value it leaves in clipBounds is read
        // below, before set overwrites the whole rect.
        offsetHelper.applyOffsets(clipBounds, lastInGroup);

        // RTL shortens the clip at the right by that value, while LTR and any other direction
        // shorten it at the bottom; e.g. height 1920, bottom padding 16 and a value of 40 give a
        // bottom edge of 1864.
        switch (directionHelper.getLayoutDirection(parent)) {
            case ViewCompat.LAYOUT_DIRECTION_RTL:
                clipBounds.set(parent.getPaddingLeft(),
                        parent.getPaddingTop(),
                        parent.getWidth() - parent.getPaddingRight() - clipBounds.right,
                        parent.getHeight() - parent.getPaddingBottom());
                break;
            case ViewCompat.LAYOUT_DIRECTION_LTR:
            default:
                clipBounds.set(parent.getPaddingLeft(),
                        parent.getPaddingTop(),
                        parent.getWidth() - parent.getPaddingRight(),
                        parent.getHeight() - parent.getPaddingBottom() - clipBounds.bottom);
                break;
        }
    }

    public void drawOverlay(RecyclerView parent, Canvas canvas, View view, Rect offsets) {
        // save and restore bracket the clip and translate, so neither carries over into later
        // drawing on the same canvas.
        canvas.save();
        if (parent.getLayoutManager().getClipToPadding()) {
            computeClipBounds(this.clipBounds, parent, view);
            canvas.clipRect(this.clipBounds);
        }
        // The translation happens after clipping, so the clip stays in parent coordinates while
        // the view paints at offsets.left and offsets.top.
        canvas.translate(offsets.left, offsets.top);
        view.draw(canvas);
        canvas.restore();
    }
}
