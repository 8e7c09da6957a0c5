/*
 * Fills columnCount by rowCount single-track cells row by row; with 3 columns, position 5 lands at
 * column 5 % 3 = 2, row 5 / 3 = 1.
 */
package com.obrora.uikit.grid

class MatrixGridMode : GridLayoutMode() {
    override fun getStartColumn(i: Int): Int {
        return i % this.columnCount
    }

    override fun getStartRow(i: Int): Int {
        return i / this.columnCount
    }

    override fun getColumnSpan(i: Int): Int {
        return 1
    }

    override fun getRowSpan(i: Int): Int {
        return 1
    }

    override fun getCellCount(): Int {
        return this.columnCount * this.rowCount
    }
}
