/*
 * Gives cell 0 a block of columnCount - 1 by rowCount - 1 tracks at the origin, stacks the next
 * cells in the column beside it, and runs the rest along the row below; with 4 by 4, cells 1-3
 * fill column 3 and cells 4-7 fill row 3.
 */
package com.obrora.uikit.grid

class HeaderGridMode : GridLayoutMode() {
    override fun getStartColumn(pos: Int): Int {
        if (pos == 0) {
            return 0
        }

        return if (pos < rowCount) getColumnSpan(0) else pos - rowCount
    }

    override fun getStartRow(pos: Int): Int {
        if (pos == 0) {
            return 0
        }
        return if (pos < rowCount) pos - 1 else getRowSpan(0)
    }

    override fun getColumnSpan(pos: Int): Int {
        return if (pos == 0) columnCount - 1 else 1
    }

    override fun getRowSpan(pos: Int): Int {
        return if (pos == 0) rowCount - 1 else 1
    }

    override fun getCellCount(): Int {
        return columnCount + rowCount
    }
}
