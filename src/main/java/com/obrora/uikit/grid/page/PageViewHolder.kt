package com.obrora.uikit.grid.page

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrora.uikit.grid.GridFactory
import com.obrora.uikit.grid.GridLayout
import com.obrora.uikit.grid.GridLayoutMode

/**
 * One page: a GridLayout and the adapter position of its first grid.
 */
class PageViewHolder(val gridLayout: GridLayout) : RecyclerView.ViewHolder(gridLayout) {
    var startPosition = 0

    fun buildGrid(mode: GridLayoutMode, factory: GridFactory<View>) {
        gridLayout.build(mode, factory)
    }
}
