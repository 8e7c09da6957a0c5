/*
 * Places three 2 by 2 cells: position 0 at column 1, row 0, then positions 1 and 2 at columns 0
 * and 2 on row 2; higher positions repeat modulo 3.
 */
package com.obrora.uikit.grid

class TripleGridMode : GridLayoutMode() {
    override fun getStartColumn(i: Int): Int {
        return if (i % getCellCount() == 0) 1 else if (i % getCellCount() == 1) 0 else 2
    }

    override fun getStartRow(i: Int): Int {
        return if (i % getCellCount() == 0) 0 else 2
    }

    override fun getColumnSpan(i: Int): Int {
        return 2
    }

    override fun getRowSpan(i: Int): Int {
        return 2
    }

    override fun getCellCount(): Int {
        return 3
    }
}
