package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.databinding.ActivityAlarmIoBinding;
import com.dallatia.camviewplus.databinding.FragmentAlarmLinkageBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBinding;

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
        assertEquals("layout/fragment_alarm_linkage_0", root.getTag());

        FragmentAlarmLinkageBindingImpl binding = new FragmentAlarmLinkageBindingImpl(null, root);

        assertSame(root.findViewById(R.id.recycler_view), binding.recyclerView);
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    /** DataBindingUtil goes through the root mapper to the app's mapper, which also binds includes. */
    @Test
    public void dataBindingUtilInflatesThroughTheAppMapper() {
        assumeTrue("the app's mapper is still on the not-yet-built list", appMapperBuilt());

        ViewDataBinding linkage = DataBindingUtil.inflate(inflater, R.layout.fragment_alarm_linkage, null, false);
        assertTrue(linkage instanceof FragmentAlarmLinkageBindingImpl);

        ActivityAlarmIoBinding alarmIo = DataBindingUtil.inflate(inflater, R.layout.activity_alarm_io, null, false);
        assertNotNull(alarmIo.recyclerView);
        ToolbarLayoutBinding toolbar = alarmIo.titleBar;
        assertNotNull(toolbar);
        assertSame(alarmIo.getRoot().findViewById(R.id.title_bar), toolbar.getRoot());

        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(BR.viewModel));
        assertEquals("vm", DataBindingUtil.convertBrIdToString(BR.vm));
    }

    private static boolean appMapperBuilt() {
        try {
            Class.forName("com.dallatia.camviewplus.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
