/*
 * An immutable pair of pixel shifts; the no-argument form means no shift at all.
 */
package com.dallatia.camviewplus.help.highlight;

/**
 * A shift in pixels (dx to the right, dy down) of a highlight's point or text.
 */
public class Offset {
    public final int dx;
    public final int dy;

    public Offset() {
        this(0, 0);
    }

    public Offset(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
