/*
 * Puts local-device ChildNodes first; equal nodes compare as 0, so a stable sort keeps their
 * order.
 */
package com.dallatia.camviewplus.usermanager.register.model

import com.dallatia.camviewplus.usermanager.register.entity.ChildNode

class UntrustedNodeComparator : Comparator<ChildNode> {
    override fun compare(o1: ChildNode, o2: ChildNode): Int {
        return compareValues(if (o1.localDevice) -1 else 1, if (o2.localDevice) -1 else 1)
    }
}
