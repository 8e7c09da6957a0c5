/*
 * Maps an item count to a mode constant and to column and row counts, and builds a configured
 * GridLayoutMode for a mode constant. createMode pairs each constant with a concrete mode class
 * and fixed track counts through configureMode, which sets the three shared fields on the given
 * instance and returns that instance.
 */
package com.obrora.uikit.grid

class GridModeFactory {
    companion object {
        const val MODE_UNSET: Int = -1
        const val MODE_MATRIX_1X1: Int = 0
        const val MODE_MATRIX_2X2: Int = 1
        const val MODE_MATRIX_3X3: Int = 2
        const val MODE_HEADER: Int = 3
        const val MODE_DOUBLE_COLUMN: Int = 4
        const val MODE_TRIPLE: Int = 5
        /**
         * Uses MODE_DOUBLE_COLUMN, whose value is 4, as a size threshold: 5 or more gives
         * MODE_MATRIX_3X3, 2 to 4 gives MODE_MATRIX_2X2, and 1, 0 or a negative size gives
         * MODE_MATRIX_1X1.
         */
        fun toModeType(size: Int): Int {
            if (size > MODE_DOUBLE_COLUMN) {
                return MODE_MATRIX_3X3
            }
            if (size > 1) {
                return MODE_MATRIX_2X2
            }
            return MODE_MATRIX_1X1
        }

        /**
         * Uses the same threshold: 5 or more items give 2 columns, and fewer give 1.
         */
        fun toColumnCount(size: Int): Int {
            return if (size > MODE_DOUBLE_COLUMN) 2 else 1
        }

        fun toRowCount(size: Int): Int {
            // Returns 1 for any item count; GridLayout divides its height by rowCount, so a
            // mode built with 0 rows throws when measured.
            return 1
        }
    }

    private fun createDoubleColumnMode(): DoubleColumnGridMode {
        return DoubleColumnGridMode()
    }

    private fun createMatrixMode(): MatrixGridMode {
        return MatrixGridMode()
    }

    private fun createHeaderMode(): HeaderGridMode {
        return HeaderGridMode()
    }

    private fun createTripleMode(): TripleGridMode {
        return TripleGridMode()
    }

    private fun configureMode(mode: GridLayoutMode, columnCount: Int, rowCount: Int, modeType: Int): GridLayoutMode {
        mode.columnCount = columnCount
        mode.rowCount = rowCount
        mode.modeType = modeType
        return mode
    }

    /**
     * The header, double-column and triple modes all use 4 by 4 tracks. MODE_UNSET and any other
     * unlisted value throw IllegalArgumentException, and each call returns a new instance.
     */
    fun createMode(modeType: Int): GridLayoutMode {
        return when (modeType) {
            GridModeFactory.Companion.MODE_MATRIX_1X1 -> configureMode(createMatrixMode(), 1, 1, modeType)
            GridModeFactory.Companion.MODE_MATRIX_2X2 -> configureMode(createMatrixMode(), 2, 2, modeType)
            GridModeFactory.Companion.MODE_MATRIX_3X3 -> configureMode(createMatrixMode(), 3, 3, modeType)
            GridModeFactory.Companion.MODE_HEADER -> configureMode(createHeaderMode(), 4, 4, modeType)
            GridModeFactory.Companion.MODE_DOUBLE_COLUMN -> configureMode(createDoubleColumnMode(), 4, 4, modeType)
            GridModeFactory.Companion.MODE_TRIPLE -> configureMode(createTripleMode(), 4, 4, modeType)
            else -> throw IllegalArgumentException("not support modeType: " + modeType)
        }
    }
}
