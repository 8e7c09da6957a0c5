/*
 * Places two cells of 2 by 2 tracks on row 1, each starting at column (i % columnCount) * 2, so
 * with 4 columns positions 0 and 1 start at columns 0 and 2.
 */
package com.obrora.uikit.grid

class DoubleColumnGridMode : GridLayoutMode() {
    override fun getStartColumn(i: Int): Int {
        return (i % this.columnCount) * 2
    }

    override fun getStartRow(i: Int): Int {
        return 1
    }

    override fun getColumnSpan(i: Int): Int {
        return 2
    }

    override fun getRowSpan(i: Int): Int {
        return 2
    }

    override fun getCellCount(): Int {
        return 2
    }
}
