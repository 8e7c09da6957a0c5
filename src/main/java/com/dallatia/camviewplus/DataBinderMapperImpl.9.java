package com.dallatia.camviewplus;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBindingImpl;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBindingImpl;
import com.dallatia.camviewplus.databinding.RemotesettingDeviceItemBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemCheckBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSaveswitchBindingImpl;
import com.dallatia.camviewplus.databinding.RvItemSelectionBindingImpl;
import com.dallatia.camviewplus.databinding.ServerListFragBindingImpl;
import com.dallatia.camviewplus.databinding.SetAllStreamBindingImpl;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBindingImpl;
import com.dallatia.camviewplus.databinding.StreamTypeBindingImpl;
import com.dallatia.camviewplus.databinding.TalkViewBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailItemBindingImpl;
import com.dallatia.camviewplus.databinding.ThumbnailLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.TimePickerDialogBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutCastBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutChannelPairBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutPlaybackBindingImpl;
import com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBindingImpl;
import com.dallatia.camviewplus.databinding.UsbbackupLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.UsbbackupUpdateLayoutBindingImpl;
import com.dallatia.camviewplus.databinding.VideoviewItemBindingImpl;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBindingImpl;
import com.dallatia.camviewplus.databinding.VoicePromptsActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to generated binding classes for this module. Layouts it does not know
 * get null, and other mappers are listed by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to an internal id from 1 to 324. The initial capacity matches
   * that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(324);

  // Handles internal layout ids 301 to 324.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Each case accepts only the tag string "layout/<name>_0". A view with any other tag throws
      // instead of being bound to the wrong binding class. A null tag never reaches here, because
      // getDataBinder rejects it first.
      case 301: {
        if(!"layout/remoteplayback_frag_land_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for remoteplayback_frag_land is invalid. Received: " + tag);
        }
        return new RemoteplaybackFragLandBindingImpl(component, view);
      }
      case 302: {
        if(!"layout/remoteplaybackvideoviewer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for remoteplaybackvideoviewer is invalid. Received: " + tag);
        }
        return new RemoteplaybackvideoviewerBindingImpl(component, view);
      }
      case 303: {
        if(!"layout/remotesetting_device_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for remotesetting_device_item is invalid. Received: " + tag);
        }
        return new RemotesettingDeviceItemBindingImpl(component, view);
      }
      case 304: {
        if(!"layout/rv_item_check_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_item_check is invalid. Received: " + tag);
        }
        return new RvItemCheckBindingImpl(component, view);
      }
      case 305: {
        if(!"layout/rv_item_saveswitch_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_item_saveswitch is invalid. Received: " + tag);
        }
        return new RvItemSaveswitchBindingImpl(component, view);
      }
      case 306: {
        if(!"layout/rv_item_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rv_item_selection is invalid. Received: " + tag);
        }
        return new RvItemSelectionBindingImpl(component, view);
      }
      case 307: {
        if(!"layout/server_list_frag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for server_list_frag is invalid. Received: " + tag);
        }
        return new ServerListFragBindingImpl(component, view);
      }
      case 308: {
        if(!"layout/set_all_stream_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for set_all_stream is invalid. Received: " + tag);
        }
        return new SetAllStreamBindingImpl(component, view);
      }
      case 309: {
        if(!"layout/snapshotdisplay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for snapshotdisplay is invalid. Received: " + tag);
        }
        return new SnapshotdisplayBindingImpl(component, view);
      }
      case 310: {
        if(!"layout/stream_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for stream_type is invalid. Received: " + tag);
        }
        return new StreamTypeBindingImpl(component, view);
      }
      case 311: {
        if(!"layout/talk_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for talk_view is invalid. Received: " + tag);
        }
        return new TalkViewBindingImpl(component, view);
      }
      case 312: {
        if(!"layout/thumbnail_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for thumbnail_item is invalid. Received: " + tag);
        }
        return new ThumbnailItemBindingImpl(component, view);
      }
      case 313: {
        if(!"layout/thumbnail_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag);
        }
        return new ThumbnailLayoutBindingImpl(component, view);
      }
      case 314: {
        if(!"layout/time_picker_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for time_picker_dialog is invalid. Received: " + tag);
        }
        return new TimePickerDialogBindingImpl(component, view);
      }
      case 315: {
        if(!"layout/toolbar_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        return new ToolbarLayoutBindingImpl(component, view);
      }
      case 316: {
        if(!"layout/toolbar_layout_cast_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_layout_cast is invalid. Received: " + tag);
        }
        return new ToolbarLayoutCastBindingImpl(component, view);
      }
      case 317: {
        if(!"layout/toolbar_layout_channel_pair_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_layout_channel_pair is invalid. Received: " + tag);
        }
        return new ToolbarLayoutChannelPairBindingImpl(component, view);
      }
      case 318: {
        if(!"layout/toolbar_layout_playback_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_layout_playback is invalid. Received: " + tag);
        }
        return new ToolbarLayoutPlaybackBindingImpl(component, view);
      }
      case 319: {
        if(!"layout/toolbar_layout_wireless_channel_switch_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_layout_wireless_channel_switch is invalid. Received: " + tag);
        }
        return new ToolbarLayoutWirelessChannelSwitchBindingImpl(component, view);
      }
      case 320: {
        if(!"layout/usbbackup_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for usbbackup_layout is invalid. Received: " + tag);
        }
        return new UsbbackupLayoutBindingImpl(component, view);
      }
      case 321: {
        if(!"layout/usbbackup_update_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for usbbackup_update_layout is invalid. Received: " + tag);
        }
        return new UsbbackupUpdateLayoutBindingImpl(component, view);
      }
      case 322: {
        if(!"layout/videoview_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for videoview_item is invalid. Received: " + tag);
        }
        return new VideoviewItemBindingImpl(component, view);
      }
      case 323: {
        if(!"layout/view_faceintelligence_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_faceintelligence is invalid. Received: " + tag);
        }
        return new ViewFaceintelligenceBindingImpl(component, view);
      }
      case 324: {
        if(!"layout/voice_prompts_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for voice_prompts_activity is invalid. Received: " + tag);
        }
        return new VoicePromptsActivityBindingImpl(component, view);
      }
      // An internal id outside 301 to 324 yields null, as if the layout were unknown.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Internal ids start at 1, so 0 means the
    // layout belongs to no binding here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because every handler checks it against the expected
      // layout name.
      final Object tag = view.getTag();
      if(tag == null) {
        // Views inflated for a binding layout carry a tag. A missing tag fails here rather than in
        // a handler.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in blocks of 50.
      switch((localizedLayoutId-1)/50) {
        // Subtracting 1 keeps each block of 50 intact. For example, id 50 gives (50-1)/50 = 0 and
        // goes to handler 0, id 51 gives 1, and id 301 gives 6. Ids 301 to 324 all land in handler
        // 6.
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2:  {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3:  {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4:  {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5:  {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6:  {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot throw an index or
    // null error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag throws even though the method then
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "unknown layout" value used for tags that are not in the
    // table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes to 0 when the tag is absent, so callers always get an int and never need a null
    // check.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever InnerBrLookup holds for the id, with no fallback value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Each call builds new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the data binding library's own base-adapter mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrora.uikit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps the tag string of each layout to its layout resource id. getLayoutId reads it, and an
     * absent key becomes 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(326);
  }
}
