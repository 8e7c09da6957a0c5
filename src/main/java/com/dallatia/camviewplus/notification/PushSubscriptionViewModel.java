/*
 * Runs a per-device push-notification settings screen. It loads the device's alarm types into a
 * three-level expandable checkbox tree, turns each checkbox tap into a channel-flag or enable
 * update on an AlarmPushConfig, and then saves the whole configuration. The constructor first
 * builds the adapter over level0List and then loads data off the main thread, choosing
 * DevicePushSettings or DeviceAlarmPushSettings from the device's API and capabilities. Taps reach
 * childClickListener, which flips the tapped box and routes by the item's request type through the
 * doOnLevel0/1/2Checkbox dispatchers to the per-alarm update methods, cascading a parent's state
 * down to its children. doSave either copies each present alarm section into a PushSubscribeBean
 * for the network API or calls the settings object's own subscribe on an IO thread, and shows a
 * toast with the result. Every settings write and the save depend on pushSubscriber, which stays
 * null until loading has created it.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushutil.AlarmPushConfig;
import com.dallatia.camviewplus.notification.pushutil.DeviceAlarmPushSettings;
import com.dallatia.camviewplus.notification.pushutil.DevicePushSettings;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.ADAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.CCAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.CDAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.DoorbellAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.FDAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.FaceAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.FaceAlarm.Group;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.FansAbnormalAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.FireDetectionAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.HddAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.HumanAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.HumanDetectionAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.HumanVehicle;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.IOAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.IntrusionAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.LCDAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.LPDAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.LPRAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.LowPower;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.MotionAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.PDAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.PIDAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.PIRAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.ParcelDeliveredAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.ParcelTakenAwayAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.Person;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.PowerAbnormalAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.QDAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.RSDAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.RegionEntranceAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.RegionExitingAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.SDAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.SODAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.SmartAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.TempMeasAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.VTAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.VehicleAlarm;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.VideoLoss;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean.WanderDetectionAlarm;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationIntervalTimeRangeBean;
import com.dallatia.network.dallatia.function.NotificationApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import envelope.ApiRequest;
import envelope.ApiResponse;
import functional.ResultConsumer;
import app.push.parse.PushDataParser;

/**
 * Extends BaseViewModel, whose view callback and progress-dialog helpers are used throughout; one
 * instance serves the single device whose primary key is passed to the constructor.
 */
public class PushSubscriptionViewModel extends BaseViewModel {

  /**
   * Used to build the settings objects, to parse push data and to send the new-API save request;
   * it is held for the lifetime of the view model.
   */
  private final Context context;
  /**
   * Looked up once from the repository by primary key; doSave checks it for null and for
   * isConnected being false before it attempts any save.
   */
  private final RSDevice device;
  /**
   * Assigned inside initData's emitter, on the IO thread, to either DevicePushSettings or
   * DeviceAlarmPushSettings. When device.isNewApi() is true it is always a DevicePushSettings,
   * which the cast in doSave relies on.
   */
  private AlarmPushConfig pushSubscriber;

  /**
   * This exact list instance is handed to the adapter, so loading clears and refills it in place
   * instead of assigning a new list; assigning a new one would leave the adapter showing the old
   * list.
   */
  public List<Level0JsonPushItemViewModel> level0List = new ArrayList<>();
  /**
   * Created in initExpandAdapter before initData runs, so it already exists when the load result
   * arrives and notifyDataSetChanged is called on it.
   */
  public AlarmTypeSettingExpandableAdapter expandAdapter = null;

  /**
   * Set only on the new-API path, after the device reports success, with the bean currently held
   * by the settings object; getPushSubscribeBean exposes it for observers.
   */
  private final MutableLiveData<PushSubscribeBean> pushSubscribeLiveData = new MutableLiveData<>();

  public final ObservableBoolean allSelected = new ObservableBoolean(false);

  /**
   * Holds the notification interval switch and the interval chosen on screen. It is created in
   * initData, changed by onSwitchChange or through getNotificationBean, and read only by the
   * new-API branch of doSave.
   */
  private NotificationBean notificationBean;

  /**
   * A one-method callback that carries a single success flag.
   */
  public interface SuccessCallback {
    void isSuccess(boolean isSuccess);
  }

  /**
   * Order matters here: the adapter must wrap level0List before initData starts filling it, and
   * initData's result handler calls expandAdapter.notifyDataSetChanged, which would fail on a null
   * adapter.
   */
  public PushSubscriptionViewModel(Context context, long deviceId,
      ViewCallback callback) {
    super(callback);
    this.context = context;
    this.device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceId);
    initExpandAdapter();
    initData();
  }

  /**
   * Holds the latest parser result; its contents are copied into level0List, and a null result
   * leaves level0List empty.
   */
  List<Level0JsonPushItemViewModel> level0Items;

  /**
   * Dispatches on the clicked view id. The two parent-row ids expand or collapse their row, and
   * each of the three checkbox ids flips its own item's obserSelected before the matching
   * doOnLevelNCheckbox reads it, so every settings update sees the new value rather than the old
   * one.
   */
  public BaseQuickAdapter.OnItemChildClickListener childClickListener =
      (adapter, view, position) -> {
        Object item = adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.cl_level0_parent) {
          if (item instanceof Level0JsonPushItemViewModel) {
            // -1 is RecyclerView's no-position value, which is reported when the row is no longer
            // bound; expanding or collapsing it is skipped.
            if (position == -1) {
              return;
            }
            // An expanded row is collapsed and a collapsed one is expanded; the second argument is
            // false for the collapse and true for the expand.
            if (((Level0JsonPushItemViewModel) item).isExpanded()) {
              expandAdapter.collapse(position, false);
            } else {
              expandAdapter.expand(position, true);
            }
          }
        } else if (id == R.id.cl_level1_parent) {
          if (item instanceof Level1JsonPushItemViewModel) {
            if (position == -1) {
              return;
            }
            if (((Level1JsonPushItemViewModel) item).isExpanded()) {
              expandAdapter.collapse(position, false);
            } else {
              expandAdapter.expand(position, true);
            }
          }
        } else if (id == R.id.cb_level0_check) {
          // For the level-0 checkbox, the tap inverts the item's current selection, and the new
          // value then drives the whole subtree below it.
          if (item instanceof Level0JsonPushItemViewModel) {
            Level0JsonPushItemViewModel jsonPushItemViewModel = (Level0JsonPushItemViewModel) item;
            if (jsonPushItemViewModel != null) {
              // The flip comes before doOnLevel0Checkbox because that method copies this value
              // down to every level-1 child and writes their flags from it.
              jsonPushItemViewModel.obserSelected.set(
                  !jsonPushItemViewModel.obserSelected.get());
              doOnLevel0Checkbox(jsonPushItemViewModel);
            }
          }
        } else if (id == R.id.cb_level1_check) {
          if (item instanceof Level1JsonPushItemViewModel) {
            // For the level-1 checkbox, the flip is followed by a lookup of the parent row, so the
            // parent can be refreshed once the write is done.
            Level1JsonPushItemViewModel level1ItemViewModel = (Level1JsonPushItemViewModel) item;
            level1ItemViewModel.obserSelected.set(
                !level1ItemViewModel.obserSelected.get());
            // getParentPosition gives the adapter position of the level-0 row that holds this
            // item; the range check skips both the write and the refresh when no parent row is
            // found in the current list.
            int level0Pos = expandAdapter.getParentPosition(level1ItemViewModel);
            if (level0Pos >= 0 && level0Pos < adapter.getItemCount()) {
              Object object = adapter.getItem(level0Pos);
              if (object instanceof Level0JsonPushItemViewModel) {
                Level0JsonPushItemViewModel level0ItemViewModel =
                    (Level0JsonPushItemViewModel) object;
                // The second argument is this item's index among its parent's sub-items; the
                // dispatcher itself takes the flag index from the item's own getPosition().
                doOnLevel1Checkbox(
                    level1ItemViewModel, level0ItemViewModel.getSubItemPosition(level1ItemViewModel));
                // This is called after the child has been flipped and written, so anything it
                // reads from its sub-items already includes the new value.
                level0ItemViewModel.updateObserSelected();
              }
            }
          }
        } else if (id == R.id.cb_level2_check) {
          if (item instanceof Level2JsonPushItemViewModel) {
            // For the level-2 checkbox, the item is flipped first, and its location is then
            // resolved through both ancestors before any settings write.
            Level2JsonPushItemViewModel level2ItemViewModel = (Level2JsonPushItemViewModel) item;
            level2ItemViewModel.obserSelected.set(
                !level2ItemViewModel.obserSelected.get());
            // The lookup walks two levels up, first to the level-1 row and then from it to the
            // level-0 row, because the face and LPR group writes take two indexes.
            int level1Pos = expandAdapter.getParentPosition(level2ItemViewModel);
            if (level1Pos >= 0 && level1Pos < adapter.getItemCount()) {
              Object level1Item = adapter.getItem(level1Pos);
              if (level1Item instanceof Level1JsonPushItemViewModel) {
                Level1JsonPushItemViewModel level1ItemViewModel =
                    (Level1JsonPushItemViewModel) level1Item;

                if (level1ItemViewModel != null) {
                  int level0Pos = expandAdapter.getParentPosition(level1ItemViewModel);
                  Object object = expandAdapter.getItem(level0Pos);
                  if (object instanceof Level0JsonPushItemViewModel) {
                    Level0JsonPushItemViewModel level0ItemViewModel =
                        (Level0JsonPushItemViewModel) object;
                    // level0Pos receives the level-1 row's index within its level-0 parent, and
                    // level1Pos receives the level-2 row's index within the level-1 row.
                    doOnLevel2Checkbox(level2ItemViewModel,
                        level0ItemViewModel.getSubItemPosition(level1ItemViewModel),
                        level1ItemViewModel.getSubItemPosition(level2ItemViewModel));
                    // Both ancestors are refreshed after the write, the innermost first, so the
                    // level-0 refresh sees the level-1 row's updated state.
                    level1ItemViewModel.updateObserSelected();
                    level0ItemViewModel.updateObserSelected();
                  }
                }
              }
            }
          }
        }
      };

  //1告警设置监听
  private void doOnLevel0Checkbox(Level0JsonPushItemViewModel viewModel) {
    // Routes a level-0 tap by the item's request type, which is a string resource id, to the
    // cascade for that alarm family. Most ids share updateAlarmByLevel0 with the same id passed
    // on, while HDD, IO, low-power, PIR, motion, smart, video-loss, abnormal, human-vehicle,
    // person, face and LPR each have their own cascade. An unmatched type does nothing. With no
    // settings object yet the method returns at once, which leaves the tapped box flipped and its
    // children unchanged.
    if (pushSubscriber == null) {
      return;
    }
    if (viewModel == null) {
      return;
    }
    int requestType = viewModel.getRequestType();
    if (requestType == R.string.NOTIFICATIONS_PUSH_PID) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_PID);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_LCD) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_LCD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_SOD) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_SOD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_FACE) {
      updateFacePushByLevel0(viewModel);
    } else if (requestType == R.string.IDS_AI_LPR) {
      updateLprPushByLevel0(viewModel);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_FACE_DETECTION) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_FACE_DETECTION);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_CC) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_CC);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_AD) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_AD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_CD) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_CD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_QD) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_QD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_LPD) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_LPD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_RSD) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_RSD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_VT) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_VT);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_SD) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_SD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_HDD) {
      // HDD children are written by each child's own numeric request type rather than by channel
      // index.
      updateAlarmEnableByLevel0(viewModel);
    } else if (requestType == R.string.IDS_FIRE_DETECTION) {
      updateAlarmByLevel0(viewModel, R.string.IDS_FIRE_DETECTION);
    } else if (requestType == R.string.IDS_TEMPERATURE_DETECTION) {
      updateAlarmByLevel0(viewModel, R.string.IDS_TEMPERATURE_DETECTION);
    } else if (requestType == R.string.IDS_INTRUSION) {
      updateAlarmByLevel0(viewModel, R.string.IDS_INTRUSION);
    } else if (requestType == R.string.IDS_REGIONENTRANCE) {
      updateAlarmByLevel0(viewModel, R.string.IDS_REGIONENTRANCE);
    } else if (requestType == R.string.IDS_REGIONEXITING) {
      updateAlarmByLevel0(viewModel, R.string.IDS_REGIONEXITING);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_IO) {
      updateIOAlarmByLevel0(viewModel);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_LOWPOWER) {
      updateLowPowerAlarmByLevel0(viewModel);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_PIR) {
      updatePirAlarmByLevel0(viewModel);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_MOTION) {
      updateMotionAlarmByLevel0(viewModel);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_INTELLECT) {
      updateSmartAlarmByLevel0(viewModel);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS) {
      updateVideoLossAlarmByLevel0(viewModel);
    } else if (requestType == R.string.NOTIFICATION_TYPE_ABNORMAL) {
      // Abnormal children are handled by numeric type in the same way, through the abnormal-enable
      // cascade.
      updateAbnormalEnableByLevel0(viewModel);
    } else if (requestType == R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE) {
      updateHumanVehicleAlarmByLevel0(viewModel);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_PERSON) {
      updatePersonAlarmByLevel0(viewModel);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_HUMANTYPE) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_HUMANTYPE);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_VEHICLETYPE) {
      updateAlarmByLevel0(viewModel, R.string.NOTIFICATIONS_PUSH_VEHICLETYPE);
    } else if (requestType == R.string.IDS_PEDESTRIAN_DETECTION) {
      updateAlarmByLevel0(viewModel, R.string.IDS_PEDESTRIAN_DETECTION);
    } else if (requestType == R.string.IDS_LOITERING_DETECTION) {
      updateAlarmByLevel0(viewModel, R.string.IDS_LOITERING_DETECTION);
    } else if (requestType == R.string.IDS_PACKAGE_DELIVERED) {
      updateAlarmByLevel0(viewModel, R.string.IDS_PACKAGE_DELIVERED);
    } else if (requestType == R.string.IDS_PACKAGE_TAKEN_AWAY) {
      updateAlarmByLevel0(viewModel, R.string.IDS_PACKAGE_TAKEN_AWAY);
    } else if (requestType == R.string.IDS_DOORBELL) {
      updateAlarmByLevel0(viewModel, R.string.IDS_DOORBELL);
    }
  }

  /**
   * Reads the already-flipped selection and uses the item's own getPosition() as the index for the
   * flag write. Besides string resource ids, it also matches the plain numbers 0, 2, 3, 4 and 5,
   * which go to updateAlarmEnable, and 10 and 11, which go to updateAbnormalEnable. Android
   * resource ids are large package-prefixed values, so these small literals do not coincide with
   * them.
   */
  private void doOnLevel1Checkbox(Level1JsonPushItemViewModel viewModel, int level0Pos) {
    if (viewModel == null) {
      return;
    }
    int requestType = viewModel.getRequestType();
    // This is the same index that the level-0 cascades pass for each child, so a single tap and a
    // parent tap write the same slot.
    int level1Pos = viewModel.getPosition();
    boolean isSelected = viewModel.obserSelected.get();
    if (requestType == R.string.NOTIFICATIONS_PUSH_PID) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_PID);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_LCD) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_LCD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_SOD) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_SOD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_FACE) {
      updateFacePushByLevel1(viewModel, level1Pos, isSelected);
    } else if (requestType == R.string.IDS_AI_LPR) {
      updateLprPushByLevel1(viewModel, level1Pos, isSelected);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_FACE_DETECTION) {
      updateAlarmByLevel1(isSelected, level1Pos,
          R.string.NOTIFICATIONS_PUSH_FACE_DETECTION);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI) {
      updateAlarmByLevel1(isSelected, level1Pos,
          R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_CC) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_CC);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_AD) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_AD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_CD) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_CD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_QD) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_QD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_LPD) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_LPD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_RSD) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_RSD);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_VT) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_VT);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_SD) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_SD);
    } else if (requestType == R.string.IDS_FIRE_DETECTION) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.IDS_FIRE_DETECTION);
    } else if (requestType == R.string.IDS_TEMPERATURE_DETECTION) {
      updateAlarmByLevel1(isSelected, level1Pos,
          R.string.IDS_TEMPERATURE_DETECTION);
    } else if (requestType == R.string.IDS_INTRUSION) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.IDS_INTRUSION);
    } else if (requestType == R.string.IDS_REGIONENTRANCE) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.IDS_REGIONENTRANCE);
    } else if (requestType == R.string.IDS_REGIONEXITING) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.IDS_REGIONEXITING);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_HUMANTYPE) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_HUMANTYPE);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_VEHICLETYPE) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.NOTIFICATIONS_PUSH_VEHICLETYPE);
    } else if (requestType == R.string.IDS_PEDESTRIAN_DETECTION) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.IDS_PEDESTRIAN_DETECTION);
    } else if (requestType == R.string.IDS_LOITERING_DETECTION) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.IDS_LOITERING_DETECTION);
    } else if (requestType == R.string.IDS_PACKAGE_DELIVERED) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.IDS_PACKAGE_DELIVERED);
    } else if (requestType == R.string.IDS_PACKAGE_TAKEN_AWAY) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.IDS_PACKAGE_TAKEN_AWAY);
    } else if (requestType == R.string.IDS_DOORBELL) {
      updateAlarmByLevel1(isSelected, level1Pos, R.string.IDS_DOORBELL);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_IO) {
      updateIOAlarmByLevel1(isSelected, level1Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_LOWPOWER) {
      updateLowPowerAlarmByLevel1(isSelected, level1Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_PIR) {
      updatePirAlarmByLevel1(isSelected, level1Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_MOTION) {
      updateMotionAlarmByLevel1(isSelected, level1Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_INTELLECT) {
      updateSmartAlarmByLevel1(isSelected, level1Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS) {
      updateVideoLossAlarmByLevel1(isSelected, level1Pos);
    } else if (requestType == 0) {
      updateAlarmEnableByLevel1(0, viewModel.obserSelected.get());
    } else if (requestType == 2) {
      updateAlarmEnableByLevel1(2, viewModel.obserSelected.get());
    } else if (requestType == 3) {
      updateAlarmEnableByLevel1(3, viewModel.obserSelected.get());
    } else if (requestType == 4) {
      updateAlarmEnableByLevel1(4, viewModel.obserSelected.get());
    } else if (requestType == 5) {
      updateAlarmEnableByLevel1(5, viewModel.obserSelected.get());
    } else if (requestType == 10) {
      updateAbnormalEnableByLevel1(10, viewModel.obserSelected.get());
    } else if (requestType == 11) {
      updateAbnormalEnableByLevel1(11, viewModel.obserSelected.get());
    } else if (requestType == R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE) {
      updateHumanVehicleAlarmByLevel1(isSelected, level1Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_PERSON) {
      updatePersonAlarmByLevel1(isSelected, level1Pos);
    }
  }

  /**
   * Only face and LPR items reach a settings write at this depth. A level-2 tap of any other type
   * changes only its own checkbox and its parents' refreshed state.
   */
  private void doOnLevel2Checkbox(Level2JsonPushItemViewModel viewModel, int level0Pos,
      int level1Pos) {
    if (viewModel == null) {
      return;
    }
    if (viewModel.getRequestType() == R.string.NOTIFICATIONS_PUSH_FACE) {
      updateFacePushByLevel2(level0Pos, viewModel.obserSelected.get(), level1Pos);
    } else if (viewModel.getRequestType() == R.string.IDS_AI_LPR) {
      updateLprPushByLevel2(level0Pos, viewModel.obserSelected.get(), level1Pos);
    }
  }

  /**
   * Resets notificationBean, so interval edits start empty on each load, and shows the progress
   * dialog that both the success handler and the error handler dismiss.
   */
  private void initData() {
    notificationBean = new NotificationBean();
    showProgressDialog();
    // Loading runs off the main thread; the adapter refresh and dialog dismissal happen back on
    // the main scheduler once a list is emitted. Only devices whose push type is not DallaTiaPush
    // build a settings object here, so for the others pushSubscriber stays null and every later
    // update and save returns early.
    Observable.create((ObservableOnSubscribe<List<Level0JsonPushItemViewModel>>) emitter -> {
          // The choice of settings object, the parser input and the resulting list depend on three
          // checks: the push type, isNewApi, and checkIsSupportPushJsonParameter.
          if (device.getModel().getPushType() != RSDefine.RSPushType.DallaTiaPush.getValue()) {
            //新协议，走接口
            if (device.isNewApi()) {
              // On the new API the data arrives asynchronously. The list is built and emitted only
              // from the callback, so the dialog stays up until the device answers, and a failure
              // reaches the error handler as a Throwable.
              pushSubscriber = new DevicePushSettings(context, device);
              ((DevicePushSettings) pushSubscriber).setApiCallBack(isSuccess -> {
                if (isSuccess) {
                  level0Items =
                      PushDataParser.parseJsonPushDataResult(context, device, pushSubscriber);
                  // The list is cleared and refilled in place because the adapter holds this exact
                  // instance.
                  level0List.clear();
                  if (level0Items != null) level0List.addAll(level0Items);
                  // Publishes the settings object's current bean so that observers of
                  // getPushSubscribeBean see what was loaded.
                  pushSubscribeLiveData.setValue(
                      pushSubscriber.getPushSubscribeBean().getValue());
                  emitter.onNext(level0List);
                } else {
                  emitter.onError(new Throwable("fail"));
                }
              });
            } else {
              // On the older API, parsing runs synchronously inside the emitter, and the parser
              // overload is chosen by whether the device supports the JSON push parameter.
              if (device.checkIsSupportPushJsonParameter()) {
                //支持新字段
                pushSubscriber = new DevicePushSettings(context, device);
                level0Items =
                    PushDataParser.parseJsonPushDataResult(context, device, pushSubscriber);
              } else {
                //老的都有哪些告警（树形结构）
                pushSubscriber = new DeviceAlarmPushSettings(device);
                // The cast selects the parser overload that takes DeviceAlarmPushSettings.
                level0Items = PushDataParser.parseJsonPushDataResult(context, device,
                    (DeviceAlarmPushSettings) pushSubscriber);
              }
              // The list is refilled in place here as well, and the result is emitted at once
              // because no device callback is involved.
              level0List.clear();
              if (level0Items != null) level0List.addAll(level0Items);
              emitter.onNext(level0List);
            }
          } else {
            // Emits the still-empty list so the adapter refreshes and the dialog is dismissed even
            // though nothing was loaded.
            emitter.onNext(level0List);
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
          // Runs on the main thread; the adapter re-reads level0List, which the emitter has
          // already filled.
          expandAdapter.notifyDataSetChanged();
          dismissProgressDialog();
        }, throwable -> {
          // On failure the tree keeps its previous contents and no message is shown; only the
          // dialog is closed.
          dismissProgressDialog();
        });
  }

  /**
   * Binds one layout per tree depth, in level 0, 1, 2 order, over level0List, and hands child-view
   * clicks to childClickListener.
   */
  private void initExpandAdapter() {
    expandAdapter = new AlarmTypeSettingExpandableAdapter(R.layout.layout_jsonpush_level_0,
        R.layout.layout_jsonpush_level_1,
        R.layout.layout_jsonpush_level_2,
        level0List);
    // Rows fade in as they appear.
    expandAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    expandAdapter.setOnItemChildClickListener(childClickListener);
  }

  /**
   * Copies the parent's selection onto each non-null child and writes one channel flag per child.
   * For example, a parent just turned on with children at positions 0, 1 and 2 calls
   * updateAlarmByLevel1 with (true, 0), (true, 1) and (true, 2), and each call maps requestType to
   * the same update*AlarmChnFlags method. A null sub-item list ends the method without any writes.
   */
  private void updateAlarmByLevel0(Level0JsonPushItemViewModel viewModel, int requestType) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems == null) {
      return;
    }
    // The flag index is each child's own getPosition() rather than the loop index i.
    for (int i = 0; i < level1SubItems.size(); i++) {
      Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
      if (level1JsonPushItemViewModel != null) {
        level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
        updateAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(),
            level1JsonPushItemViewModel.getPosition(), requestType);
      }
    }
  }

  /**
   * Works like the other cascades, but each child is written by its own request type instead of
   * its position. A child whose type is not 0 or 2 through 5 gets the new checkbox state but no
   * settings update, because the switch has no default branch.
   */
  private void updateAlarmEnableByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems == null) {
      return;
    }
    for (int i = 0; i < level1SubItems.size(); i++) {
      Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
      if (level1JsonPushItemViewModel != null) {
        level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
        int requestType = level1JsonPushItemViewModel.getRequestType();
        switch (requestType) {
          case 0:
            updateAlarmEnableByLevel1(0,
                level1JsonPushItemViewModel.obserSelected.get());
            break;
          case 2:
            updateAlarmEnableByLevel1(2,
                level1JsonPushItemViewModel.obserSelected.get());
            break;
          case 3:
            updateAlarmEnableByLevel1(3,
                level1JsonPushItemViewModel.obserSelected.get());
            break;
          case 4:
            updateAlarmEnableByLevel1(4,
                level1JsonPushItemViewModel.obserSelected.get());
            break;
          case 5:
            updateAlarmEnableByLevel1(5,
                level1JsonPushItemViewModel.obserSelected.get());
            break;
        }
      }
    }
  }

  /**
   * Children typed 10 or 11 have their abnormal enable flag written; any other child only receives
   * the new checkbox state.
   */
  private void updateAbnormalEnableByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems == null) {
      return;
    }
    for (int i = 0; i < level1SubItems.size(); i++) {
      Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
      if (level1JsonPushItemViewModel != null) {
        level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
        int requestType = level1JsonPushItemViewModel.getRequestType();
        switch (requestType) {
          case 10:
            updateAbnormalEnableByLevel1(10,
                level1JsonPushItemViewModel.obserSelected.get());
            break;
          case 11:
            updateAbnormalEnableByLevel1(11,
                level1JsonPushItemViewModel.obserSelected.get());
            break;
          default:
            break;
        }
      }
    }
  }

  /**
   * Runs a three-level cascade. Each level-1 child takes the parent's state and passes its own
   * getPosition() into updateFacePushByLevel1, which then marks and writes every level-2 group
   * beneath it. A null sub-item list is skipped without any writes.
   */
  private void updateFacePushByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems != null) {
      for (int i = 0; i < level1SubItems.size(); i++) {
        Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
        if (level1JsonPushItemViewModel != null) {
          level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
          updateFacePushByLevel1(level1JsonPushItemViewModel,
              level1JsonPushItemViewModel.getPosition(), viewModel.obserSelected.get());
        }
      }
    }
  }

  /**
   * level0Pos is forwarded unchanged as the first index of every group write and paired with each
   * level-2 item's getPosition(). isSelected is applied to every group whatever its previous
   * state.
   */
  private void updateFacePushByLevel1(Level1JsonPushItemViewModel viewModel, int level0Pos,
      boolean isSelected) {
    if (viewModel == null) {
      return;
    }
    List<Level2JsonPushItemViewModel> level2SubItems = viewModel.getSubItems();
    if (level2SubItems == null) {
      return;
    }
    for (int i = 0; i < level2SubItems.size(); i++) {
      Level2JsonPushItemViewModel level2JsonPushItemViewModel = level2SubItems.get(i);
      if (level2JsonPushItemViewModel != null) {
        level2JsonPushItemViewModel.obserSelected.set(isSelected);
        updateFacePushByLevel2(level0Pos, level2JsonPushItemViewModel.obserSelected.get(),
            level2JsonPushItemViewModel.getPosition());
      }
    }
  }

  /**
   * Mirrors the face cascade for LPR groups and ends in updateLprPushGrpChnFlags.
   */
  private void updateLprPushByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems != null) {
      for (int i = 0; i < level1SubItems.size(); i++) {
        Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
        if (level1JsonPushItemViewModel != null) {
          level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
          updateLprPushByLevel1(level1JsonPushItemViewModel,
              level1JsonPushItemViewModel.getPosition(), viewModel.obserSelected.get());
        }
      }
    }
  }

  /**
   * Sets every non-null level-2 group to checked and writes each one with the forwarded index and
   * the group's own position.
   */
  private void updateLprPushByLevel1(Level1JsonPushItemViewModel viewModel, int level0Pos,
      boolean checked) {
    if (viewModel == null) {
      return;
    }
    List<Level2JsonPushItemViewModel> level2SubItems = viewModel.getSubItems();
    if (level2SubItems == null) {
      return;
    }
    for (int i = 0; i < level2SubItems.size(); i++) {
      Level2JsonPushItemViewModel level2JsonPushItemViewModel = level2SubItems.get(i);
      if (level2JsonPushItemViewModel != null) {
        level2JsonPushItemViewModel.obserSelected.set(checked);
        updateLprPushByLevel2(level0Pos, level2JsonPushItemViewModel.obserSelected.get(),
            level2JsonPushItemViewModel.getPosition());
      }
    }
  }

  /**
   * Maps a string resource id to the AlarmPushConfig method that sets that alarm's channel flags,
   * with level0Pos as the channel index supplied by the caller. A type with no branch writes
   * nothing.
   */
  private void updateAlarmByLevel1(boolean checked, int level0Pos, int requestType) {
    // Reads the field once so that the null check and the call use the same reference, even if
    // initData's IO-thread emitter assigns the field in between.
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    if (requestType == R.string.NOTIFICATIONS_PUSH_PID) {
      pushSubscriber.updatePIDAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_LCD) {
      pushSubscriber.updateLCDAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_SOD) {
      pushSubscriber.updateSODAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_FACE_DETECTION) {
      pushSubscriber.updateFDAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE_AI) {
      pushSubscriber.updatePDAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_CC) {
      pushSubscriber.updateCCAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_AD) {
      pushSubscriber.updateADAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_CD) {
      pushSubscriber.updateCDAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_QD) {
      pushSubscriber.updateQDAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_LPD) {
      pushSubscriber.updateLPDAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_RSD) {
      pushSubscriber.updateRSDAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_VT) {
      pushSubscriber.updateVTAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_SD) {
      pushSubscriber.updateSDAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.IDS_FIRE_DETECTION) {
      pushSubscriber.updateFireDetectionAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.IDS_TEMPERATURE_DETECTION) {
      pushSubscriber.updateTempMeasAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.IDS_INTRUSION) {
      pushSubscriber.updateIntrusionAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.IDS_REGIONENTRANCE) {
      pushSubscriber.updateRegionEntranceAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.IDS_REGIONEXITING) {
      pushSubscriber.updateRegionExitingAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATION_TYPE_ABNORMAL) {
      pushSubscriber.updateAbnormalAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_HUMANTYPE) {
      pushSubscriber.updateHumanAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.NOTIFICATIONS_PUSH_VEHICLETYPE) {
      pushSubscriber.updateVehicleAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.IDS_PEDESTRIAN_DETECTION) {
      pushSubscriber.updateHumanDetectionAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.IDS_LOITERING_DETECTION) {
      pushSubscriber.updateWanderDetectionAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.IDS_PACKAGE_DELIVERED) {
      pushSubscriber.updateParcelDeliveredAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.IDS_PACKAGE_TAKEN_AWAY) {
      pushSubscriber.updateParcelTakenAwayAlarmChnFlags(checked, level0Pos);
    } else if (requestType == R.string.IDS_DOORBELL) {
      pushSubscriber.updateDoorbellAlarmChnFlags(checked, level0Pos);
    }
  }

  /**
   * HDD-style children are written as an enable flag keyed by the numeric child type, with no
   * channel index involved.
   */
  private void updateAlarmEnableByLevel1(int requestType, boolean isSelected) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updateAlarmEnable(requestType, isSelected);
  }

  /**
   * Works like updateAlarmEnableByLevel1 but goes through updateAbnormalEnable; it is reached for
   * types 10 and 11.
   */
  private void updateAbnormalEnableByLevel1(int requestType, boolean isSelected) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updateAbnormalEnable(requestType, isSelected);
  }

  /**
   * Writes one group flag. The first index selects the level-1 entry as computed by the caller,
   * and level2Pos selects the group within it.
   */
  private void updateFacePushByLevel2(int level0Pos, boolean isChecked, int level2Pos) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updateFacePushGrpChnFlags(level0Pos, isChecked, level2Pos);
  }

  /**
   * The LPR counterpart of updateFacePushByLevel2, with the same index pairing.
   */
  private void updateLprPushByLevel2(int level0Pos, boolean isChecked, int level2Pos) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updateLprPushGrpChnFlags(level0Pos, isChecked, level2Pos);
  }

  /**
   * A per-channel cascade for IO alarms, shaped like updateAlarmByLevel0 but bound to the IO
   * update method.
   */
  private void updateIOAlarmByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems == null) {
      return;
    }
    for (int i = 0; i < level1SubItems.size(); i++) {
      Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
      if (level1JsonPushItemViewModel != null) {
        level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
        updateIOAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(),
            level1JsonPushItemViewModel.getPosition());
      }
    }
  }

  /**
   * Returns without writing until loading has created the settings object.
   */
  private void updateIOAlarmByLevel1(boolean checked, int level0Pos) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updateIOAlarmChnFlags(checked, level0Pos);
  }

  /**
   * Unlike the other cascades, this one checks pushSubscriber first, so with no settings object
   * the children's checkboxes are left unchanged as well.
   */
  private void updateLowPowerAlarmByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (pushSubscriber == null) {
      return;
    }
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems == null) {
      return;
    }
    for (int i = 0; i < level1SubItems.size(); i++) {
      Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
      if (level1JsonPushItemViewModel != null) {
        level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
        updateLowPowerAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(),
            level1JsonPushItemViewModel.getPosition());
      }
    }
  }

  /**
   * Writes the low-power flag for one channel index.
   */
  private void updateLowPowerAlarmByLevel1(boolean checked, int level0Pos) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updateLowPowerAlarmChnFlags(checked, level0Pos);
  }

  /**
   * The PIR cascade copies the parent state to each child and writes the PIR flag at the child's
   * position.
   */
  private void updatePirAlarmByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems == null) {
      return;
    }
    for (int i = 0; i < level1SubItems.size(); i++) {
      Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
      if (level1JsonPushItemViewModel != null) {
        level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
        updatePirAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(),
            level1JsonPushItemViewModel.getPosition());
      }
    }
  }

  /**
   * Writes the PIR flag for one channel index; it does nothing before loading completes.
   */
  private void updatePirAlarmByLevel1(boolean checked, int level0Pos) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updatePirAlarmChnFlags(checked, level0Pos);
  }

  /**
   * The motion cascade copies the parent state to each child and writes the motion flag at the
   * child's position.
   */
  private void updateMotionAlarmByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems == null) {
      return;
    }
    for (int i = 0; i < level1SubItems.size(); i++) {
      Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
      if (level1JsonPushItemViewModel != null) {
        level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
        updateMotionAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(),
            level1JsonPushItemViewModel.getPosition());
      }
    }
  }

  /**
   * Writes the motion flag for one channel index.
   */
  private void updateMotionAlarmByLevel1(boolean checked, int level0Pos) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updateMotionAlarmChnFlags(checked, level0Pos);
  }

  /**
   * The smart-alarm cascade copies the parent state to each child and writes the smart flag at the
   * child's position.
   */
  private void updateSmartAlarmByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems == null) {
      return;
    }
    for (int i = 0; i < level1SubItems.size(); i++) {
      Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
      if (level1JsonPushItemViewModel != null) {
        level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
        updateSmartAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(),
            level1JsonPushItemViewModel.getPosition());
      }
    }
  }

  /**
   * Writes the smart-alarm flag for one channel index.
   */
  private void updateSmartAlarmByLevel1(boolean checked, int level0Pos) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updateSmartAlarmChnFlags(checked, level0Pos);
  }

  /**
   * The video-loss cascade copies the parent state to each child and writes the video-loss flag at
   * the child's position.
   */
  private void updateVideoLossAlarmByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems == null) {
      return;
    }
    for (int i = 0; i < level1SubItems.size(); i++) {
      Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
      if (level1JsonPushItemViewModel != null) {
        level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
        updateVideoLossAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(),
            level1JsonPushItemViewModel.getPosition());
      }
    }
  }

  /**
   * Writes the video-loss flag for one channel index.
   */
  private void updateVideoLossAlarmByLevel1(boolean checked, int level0Pos) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updateVideoLossAlarmChnFlags(checked, level0Pos);
  }

  /**
   * The human-vehicle cascade is reached from the MSG_PUSH_HUMANVEHICLE_VV_TITLE item rather than
   * from the HUMANVEHICLE_AI item, which goes through updateAlarmByLevel0.
   */
  private void updateHumanVehicleAlarmByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems == null) {
      return;
    }
    for (int i = 0; i < level1SubItems.size(); i++) {
      Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
      if (level1JsonPushItemViewModel != null) {
        level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
        updateHumanVehicleAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(),
            level1JsonPushItemViewModel.getPosition());
      }
    }
  }

  /**
   * Writes the human-vehicle flag for one channel index.
   */
  private void updateHumanVehicleAlarmByLevel1(boolean checked, int level0Pos) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updateHumanVehicleAlarmChnFlags(checked, level0Pos);
  }

  /**
   * The person cascade copies the parent state to each child and writes the person flag at the
   * child's position.
   */
  private void updatePersonAlarmByLevel0(Level0JsonPushItemViewModel viewModel) {
    if (viewModel == null) {
      return;
    }
    List<Level1JsonPushItemViewModel> level1SubItems = viewModel.getSubItems();
    if (level1SubItems == null) {
      return;
    }
    for (int i = 0; i < level1SubItems.size(); i++) {
      Level1JsonPushItemViewModel level1JsonPushItemViewModel = level1SubItems.get(i);
      if (level1JsonPushItemViewModel != null) {
        level1JsonPushItemViewModel.obserSelected.set(viewModel.obserSelected.get());
        updatePersonAlarmByLevel1(level1JsonPushItemViewModel.obserSelected.get(),
            level1JsonPushItemViewModel.getPosition());
      }
    }
  }

  /**
   * Writes the person flag for one channel index.
   */
  private void updatePersonAlarmByLevel1(boolean checked, int level0Pos) {
    AlarmPushConfig pushSubscriber = this.pushSubscriber;
    if (pushSubscriber == null) {
      return;
    }
    pushSubscriber.updatePersonAlarmChnFlags(checked, level0Pos);
  }

  /**
   * Saves the edited flags along one of two paths chosen by isNewApi. The new API rebuilds a
   * PushSubscribeBean from the settings object's data and calls NotificationApi.setPushSubscribe
   * with the device's login info. The older path calls the settings object's subscribe and maps
   * the returned RSErrorCode. Both paths share one error handler that closes the dialog and shows
   * the failure toast.
   */
  public void doSave() {
    // A missing or offline device is reported with a toast before anything else; with no settings
    // object the method returns without any message.
    if (device == null || !device.isConnected.get()) {
      ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
      return;
    }
    if (pushSubscriber == null) return;
    Observable<?> observable;
    ResultConsumer consumer;
    if (device.isNewApi()) {
      // The cast holds because initData creates a DevicePushSettings whenever isNewApi is true.
      AlarmTypeWithJsonPushBean.DataBean data =
          ((DevicePushSettings) pushSubscriber).getAlarmTypeWithJsonPushBean().getData();
      // Returns before the dialog is shown, so a missing data section leaves no dialog open.
      if (data == null) return;
      showProgressDialog();
      if (notificationBean.notificationInterval != null
          || notificationBean.notificationIntervalSwitch != null) {
        //只有有这两个字段才需要设置
        data.setNotificationBean(notificationBean);
      }
      ApiRequest<PushSubscribeBean> request = new ApiRequest<>();
      PushSubscribeBean pushSubscribeBean = new PushSubscribeBean();
      // This check reads data, not notificationBean, so a bean already present on data is sent
      // even when neither local field was set.
      if (data.getNotificationBean() != null) {
        NotificationIntervalTimeRangeBean notificationIntervalTimeRangeBean =
            new NotificationIntervalTimeRangeBean();
        if (data.getNotificationBean().notificationInterval != null) {
          notificationIntervalTimeRangeBean.notificationInterval =
              data.getNotificationBean().notificationInterval;
        }
        // The cast expects a Boolean; onSwitchChange stores an autoboxed boolean there.
        if (data.getNotificationBean().notificationIntervalSwitch != null) {
          notificationIntervalTimeRangeBean.notificationIntervalSwitch =
              (Boolean) data.getNotificationBean().notificationIntervalSwitch;
        }
        pushSubscribeBean.setNotificationIntervalTimeRangeBean(
            notificationIntervalTimeRangeBean);
      }
      // Each section below is copied only when data holds it, so an absent alarm type is left
      // unset on the request bean rather than sent empty.
      if (data.getFaceAlarm() != null) {
        // Groups are rebuilt one by one into the network bean's Group type, copying id, name and
        // chnFlags in the order of the source list.
        FaceAlarm faceAlarm = new FaceAlarm();
        final List<Group> groups = new LinkedList<>();
        for (AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean group : data.getFaceAlarm()
            .getGroup()) {
          Group newGroup = new Group();
          newGroup.setId(group.getId());
          newGroup.setName(group.getName());
          newGroup.setChnFlags(group.getChnFlags());
          groups.add(newGroup);
        }
        faceAlarm.setGroup(groups);
        pushSubscribeBean.setFaceAlarm(faceAlarm);
      }
      // LPR groups are rebuilt the same way into LPRAlarm.Group.
      if (data.getLprAlarm() != null) {
        LPRAlarm lprAlarm = new LPRAlarm();
        final List<LPRAlarm.Group> groups = new LinkedList<>();
        for (AlarmTypeWithJsonPushBean.DataBean.LPRAlarmBean.GroupBean group : data.getLprAlarm()
            .getGroup()) {
          LPRAlarm.Group newGroup = new LPRAlarm.Group();
          newGroup.setId(group.getId());
          newGroup.setName(group.getName());
          newGroup.setChnFlags(group.getChnFlags());
          groups.add(newGroup);
        }
        lprAlarm.setGroup(groups);
        pushSubscribeBean.setLprAlarm(lprAlarm);
      }
      // HDD carries an enabled flag and a type rather than channel flags, which matches the
      // enable-style writes made for HDD children.
      if (data.getHddAlarm() != null) {
        HddAlarm hddAlarm = new HddAlarm();
        hddAlarm.setEnabled(data.getHddAlarm().getEnabled());
        hddAlarm.setType(data.getHddAlarm().getType());
        pushSubscribeBean.setHddAlarm(hddAlarm);
      }
      // The fan and power abnormal sections carry only an enabled flag.
      if (data.getFansAbnormal() != null) {
        FansAbnormalAlarm fansAbnormalAlarm = new FansAbnormalAlarm();
        fansAbnormalAlarm.setEnabled(data.getFansAbnormal().getEnabled());
        pushSubscribeBean.setFansAbnormalAlarm(fansAbnormalAlarm);
      }
      if (data.getPowerAbnormal() != null) {
        PowerAbnormalAlarm powerAbnormalAlarm = new PowerAbnormalAlarm();
        powerAbnormalAlarm.setEnabled(data.getPowerAbnormal().getEnabled());
        pushSubscribeBean.setPowerAbnormalAlarm(powerAbnormalAlarm);
      }
      // From here to the end of the method, each section copies only its chnFlags.
      if (data.getHumanVehicle() != null) {
        HumanVehicle humanVehicle = new HumanVehicle();
        humanVehicle.setChnFlags(data.getHumanVehicle().getChnFlags());
        pushSubscribeBean.setHumanVehicle(humanVehicle);
      }
      if (data.getIoAlarm() != null) {
        IOAlarm ioAlarm = new IOAlarm();
        ioAlarm.setChnFlags(data.getIoAlarm().getChnFlags());
        pushSubscribeBean.setIoAlarm(ioAlarm);
      }
      if (data.getLowPower() != null) {
        LowPower lowPower = new LowPower();
        lowPower.setChnFlags(data.getLowPower().getChnFlags());
        pushSubscribeBean.setLowPower(lowPower);
      }
      if (data.getPerson() != null) {
        Person person = new Person();
        person.setChnFlags(data.getPerson().getChnFlags());
        pushSubscribeBean.setPerson(person);
      }

      if (data.getSmartAlarm() != null) {
        SmartAlarm smartAlarm = new SmartAlarm();
        smartAlarm.setChnFlags(data.getSmartAlarm().getChnFlags());
        pushSubscribeBean.setSmartAlarm(smartAlarm);
      }
      if (data.getVideoLoss() != null) {
        VideoLoss videoLoss = new VideoLoss();
        videoLoss.setChnFlags(data.getVideoLoss().getChnFlags());
        pushSubscribeBean.setVideoLoss(videoLoss);
      }

      if (data.getPirAlarm() != null) {
        PIRAlarm pirAlarm = new PIRAlarm();
        pirAlarm.setChnFlags(data.getPirAlarm().getChnFlags());
        pushSubscribeBean.setPirAlarm(pirAlarm);
      }
      if (data.getLcdAlarm() != null) {
        LCDAlarm lcdAlarm = new LCDAlarm();
        lcdAlarm.setChnFlags(data.getLcdAlarm().getChnFlags());
        pushSubscribeBean.setLcdAlarm(lcdAlarm);
      }
      if (data.getPidAlarm() != null) {
        PIDAlarm pidAlarm = new PIDAlarm();
        pidAlarm.setChnFlags(data.getPidAlarm().getChnFlags());
        pushSubscribeBean.setPidAlarm(pidAlarm);
      }
      if (data.getSodAlarm() != null) {
        SODAlarm sodAlarm = new SODAlarm();
        sodAlarm.setChnFlags(data.getSodAlarm().getChnFlags());
        pushSubscribeBean.setSodAlarm(sodAlarm);
      }
      if (data.getPdAlarm() != null) {
        PDAlarm pdAlarm = new PDAlarm();
        pdAlarm.setChnFlags(data.getPdAlarm().getChnFlags());
        pushSubscribeBean.setPdAlarm(pdAlarm);
      }
      if (data.getFdAlarm() != null) {
        FDAlarm fdAlarm = new FDAlarm();
        fdAlarm.setChnFlags(data.getFdAlarm().getChnFlags());
        pushSubscribeBean.setFdAlarm(fdAlarm);
      }
      if (data.getCcAlarm() != null) {
        CCAlarm ccAlarm = new CCAlarm();
        ccAlarm.setChnFlags(data.getCcAlarm().getChnFlags());
        pushSubscribeBean.setCcAlarm(ccAlarm);
      }
      if (data.getAdAlarm() != null) {
        ADAlarm adAlarm = new ADAlarm();
        adAlarm.setChnFlags(data.getAdAlarm().getChnFlags());
        pushSubscribeBean.setAdAlarm(adAlarm);
      }
      if (data.getCdAlarm() != null) {
        CDAlarm cdAlarm = new CDAlarm();
        cdAlarm.setChnFlags(data.getCdAlarm().getChnFlags());
        pushSubscribeBean.setCdAlarm(cdAlarm);
      }
      if (data.getQdAlarm() != null) {
        QDAlarm qdAlarm = new QDAlarm();
        qdAlarm.setChnFlags(data.getQdAlarm().getChnFlags());
        pushSubscribeBean.setQdAlarm(qdAlarm);
      }
      if (data.getLpdAlarm() != null) {
        LPDAlarm lpdAlarm = new LPDAlarm();
        lpdAlarm.setChnFlags(data.getLpdAlarm().getChnFlags());
        pushSubscribeBean.setLpdAlarm(lpdAlarm);
      }
      if (data.getRsdAlarm() != null) {
        RSDAlarm rsdAlarm = new RSDAlarm();
        rsdAlarm.setChnFlags(data.getRsdAlarm().getChnFlags());
        pushSubscribeBean.setRsdAlarm(rsdAlarm);
      }
      if (data.getMotionAlarm() != null) {
        MotionAlarm motionAlarm = new MotionAlarm();
        motionAlarm.setChnFlags(data.getMotionAlarm().getChnFlags());
        pushSubscribeBean.setMotionAlarm(motionAlarm);
      }
      if (data.getVtAlarm() != null) {
        VTAlarm vtAlarm = new VTAlarm();
        vtAlarm.setChnFlags(data.getVtAlarm().getChnFlags());
        pushSubscribeBean.setVtAlarm(vtAlarm);
      }
      if (data.getSdAlarm() != null) {
        SDAlarm sdAlarm = new SDAlarm();
        sdAlarm.setChnFlags(data.getSdAlarm().getChnFlags());
        pushSubscribeBean.setSdAlarm(sdAlarm);
      }
      if (data.getFireDetectionAlarm() != null) {
        FireDetectionAlarm fireDetectionAlarm = new FireDetectionAlarm();
        fireDetectionAlarm.setChnFlags(data.getFireDetectionAlarm().getChnFlags());
        pushSubscribeBean.setFireDetectionAlarm(fireDetectionAlarm);
      }
      if (data.getTempMeasAlarm() != null) {
        TempMeasAlarm tempMeasAlarm = new TempMeasAlarm();
        tempMeasAlarm.setChnFlags(data.getTempMeasAlarm().getChnFlags());
        pushSubscribeBean.setTempMeasAlarm(tempMeasAlarm);
      }
      if (data.getIntrusion() != null) {
        IntrusionAlarm intrusionAlarm = new IntrusionAlarm();
        intrusionAlarm.setChnFlags(data.getIntrusion().getChnFlags());
        pushSubscribeBean.setIntrusionAlarm(intrusionAlarm);
      }
      if (data.getRegionEntrance() != null) {
        RegionEntranceAlarm regionEntranceAlarm = new RegionEntranceAlarm();
        regionEntranceAlarm.setChnFlags(data.getRegionEntrance().getChnFlags());
        pushSubscribeBean.setRegionEntranceAlarm(regionEntranceAlarm);
      }
      if (data.getRegionExiting() != null) {
        RegionExitingAlarm regionExitingAlarm = new RegionExitingAlarm();
        regionExitingAlarm.setChnFlags(data.getRegionExiting().getChnFlags());
        pushSubscribeBean.setRegionExitingAlarm(regionExitingAlarm);
      }
      if (data.getHuman() != null) {
        HumanAlarm humanAlarm = new HumanAlarm();
        humanAlarm.setChnFlags(data.getHuman().getChnFlags());
        pushSubscribeBean.setHuman(humanAlarm);
      }
      if (data.getVehicle() != null) {
        VehicleAlarm vehicleAlarm = new VehicleAlarm();
        vehicleAlarm.setChnFlags(data.getVehicle().getChnFlags());
        pushSubscribeBean.setVehicle(vehicleAlarm);
      }
      if (data.getHumanDetection() != null) {
        HumanDetectionAlarm humanDetectionAlarm = new HumanDetectionAlarm();
        humanDetectionAlarm.setChnFlags(data.getHumanDetection().getChnFlags());
        pushSubscribeBean.setHumanDetection(humanDetectionAlarm);
      }
      if (data.getWanderDetection() != null) {
        WanderDetectionAlarm wanderDetectionAlarm = new WanderDetectionAlarm();
        wanderDetectionAlarm.setChnFlags(data.getWanderDetection().getChnFlags());
        pushSubscribeBean.setWanderDetection(wanderDetectionAlarm);
      }
      if (data.getParcelDelivered() != null) {
        ParcelDeliveredAlarm parcelDeliveredAlarm = new ParcelDeliveredAlarm();
        parcelDeliveredAlarm.setChnFlags(data.getParcelDelivered().getChnFlags());
        pushSubscribeBean.setParcelDelivered(parcelDeliveredAlarm);
      }
      if (data.getParcelTakenAway() != null) {
        ParcelTakenAwayAlarm parcelTakenAwayAlarm = new ParcelTakenAwayAlarm();
        parcelTakenAwayAlarm.setChnFlags(data.getParcelTakenAway().getChnFlags());
        pushSubscribeBean.setParcelTakenAway(parcelTakenAwayAlarm);
      }
      if (data.getDoorbell() != null) {
        DoorbellAlarm doorbellAlarm = new DoorbellAlarm();
        doorbellAlarm.setChnFlags(data.getDoorbell().getChnFlags());
        pushSubscribeBean.setDoorbell(doorbellAlarm);
      }
      // The request carries only the data built above, with version set to null.
      request.setData(pushSubscribeBean);
      request.setVersion(null);
      // The dialog shown above stays open until the consumer or the shared error handler closes
      // it.
      observable = NotificationApi.setPushSubscribe(context, request, device.getApiLoginInfo());
      consumer = new ResultConsumer<ApiResponse<PushSubscribeBean>>() {
        @Override public void accept(ApiResponse<PushSubscribeBean> result) throws Exception {
          dismissProgressDialog();
          // Using "success".equals(...) treats a null result or any other string as a failure.
          ToastUtils.showShort("success".equals(result.getResult())
              ? R.string.NOTIFICATIONS_PUSH_SUCCEED
              : R.string.NOTIFICATIONS_PUSH_FAILED);
        }
      };
    } else {
      // The device call runs on an IO thread, and its result is delivered on the main thread for
      // the toast.
      observable = Observable.create(new ObservableOnSubscribe<RSErrorCode>() {
        @Override public void subscribe(ObservableEmitter<RSErrorCode> e) throws Exception {
          showProgressDialog();
          // The returned code decides which toast is shown; an exception thrown here goes to the
          // shared error handler instead.
          RSErrorCode isSuccess = pushSubscriber.subscribe();
          e.onNext(isSuccess);
        }
      }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      consumer = new ResultConsumer<RSErrorCode>() {
        @Override public void accept(RSErrorCode result) throws Exception {
          dismissProgressDialog();
          // Only rs_success counts as success; every other code shows the failure message.
          ToastUtils.showShort(RSDefine.RSErrorCode.rs_success == result
              ? R.string.NOTIFICATIONS_PUSH_SUCCEED
              : R.string.NOTIFICATIONS_PUSH_FAILED);
        }
      };
    }
    // One subscription serves both branches; because the consumer types differ, ResultConsumer is
    // declared raw.
    observable.subscribe(consumer, throwable -> {
      dismissProgressDialog();
      ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
    });
  }

  /**
   * Returns the live instance, so changes made through it are what the new-API save sends; the
   * instance is replaced on each initData call.
   */
  public NotificationBean getNotificationBean() {
    return notificationBean;
  }

  /**
   * Exposes the mutable LiveData itself; it holds a value only after a new-API load succeeds.
   */
  public MutableLiveData<PushSubscribeBean> getPushSubscribeBean() {
    return pushSubscribeLiveData;
  }

  /**
   * Matches CompoundButton.OnCheckedChangeListener's signature, so it can be bound as a method
   * reference. The value is autoboxed and takes effect only on the next doSave.
   */
  public void onSwitchChange(CompoundButton compoundButton, boolean b) {
    notificationBean.notificationIntervalSwitch = b;
  }
}
