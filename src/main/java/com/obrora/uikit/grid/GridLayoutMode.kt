/*
 * Defines a grid's geometry as a start column and row plus spans for each cell position, and a
 * cell count, over columnCount by rowCount tracks. isSameMode matches the same instance, or equal
 * cell count, track counts and modeType.
 */
package com.obrora.uikit.grid

abstract class GridLayoutMode {
    var columnCount: Int = 1

    var rowCount: Int = 1

    var modeType: Int = 0

    abstract fun getStartColumn(i: Int): Int

    abstract fun getStartRow(i: Int): Int

    abstract fun getColumnSpan(i: Int): Int

    abstract fun getRowSpan(i: Int): Int

    abstract fun getCellCount(): Int

    fun isSameMode(helper: GridLayoutMode): Boolean {
        return if (helper == this) {
            true
        } else getCellCount() == helper.getCellCount() && this.columnCount == helper.columnCount && this.rowCount == helper.rowCount && this.modeType == helper.modeType
    }
}
