/*
 * A single callback that receives the RSGroup that was tapped.
 */
package com.dallatia.camviewplus.live.group;

import com.dallatia.camviewplus.model.data.RSGroup;

/**
 * Told when a favourite group is tapped in the Live group list.
 */
public interface GroupItemClickListener {
    void groupItemClick(RSGroup group);
}
