/*
 * Inflates the alarm linkage layout without a parent and builds its generated binding directly on
 * the root view. Before the binding exists, the root carries the layout tag that data binding
 * writes at build time. Afterwards, the binding holds the id'd view, the tag is gone, and
 * DataBindingUtil finds the binding from the root.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.databinding.FragmentAlarmLinkageBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** The layout holds the tagged root and the id'd view that the binding's mapBindings looks up. */
    @Test
    public void aDataBoundLayoutHoldsTheViewsItsBindingMaps() {
        View root = inflater.inflate(R.layout.fragment_alarm_linkage, null, false);
        // This tag is the marker the binding's constructor reads, so it must be on the root before
        // the binding is built.
        assertEquals("layout/fragment_alarm_linkage_0", root.getTag());

        FragmentAlarmLinkageBindingImpl binding = new FragmentAlarmLinkageBindingImpl(null, root);

        assertSame(root.findViewById(R.id.recycler_view), binding.recyclerView);
        // After mapping, the constructor clears the root's tag and attaches itself to the root,
        // which is how getBinding finds it.
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}
