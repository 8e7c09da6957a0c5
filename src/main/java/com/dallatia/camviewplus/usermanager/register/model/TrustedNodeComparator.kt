/*
 * Orders trusted ChildNodes so local devices come first; two non-local or two local nodes compare
 * equal.
 */
package com.dallatia.camviewplus.usermanager.register.model

import com.dallatia.camviewplus.usermanager.register.entity.ChildNode

class TrustedNodeComparator : Comparator<ChildNode> {
    override fun compare(o1: ChildNode, o2: ChildNode): Int {
        return compareValues(if (o1.localDevice) -1 else 1, if (o2.localDevice) -1 else 1)
    }
}
