/*
 * Shows one channel's licence-plate detection settings as a list of rows built by
 * LicensePlateViewModel, and sends each user edit back to it. Each time the view model publishes
 * rows, the list is replaced and every spinner, switch and seek-bar row whose label is in LABELS
 * gets an observer. Start and end time rows open a date-time picker, and the picked time comes
 * back as an EventBus event of type 0. Refresh, save and back all go through the view model. Back
 * with unsaved changes asks before leaving.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.databinding.FragmentLicensePlateBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;
import event.EventMessage;
import v2.TimeBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A channel's licence-plate detection setup (detection, enhancement, levels, pixel limits, snap
 * and rule settings). The view model knows the rows by their label, so each row's change is
 * handed on under the string id of its label (the start and end times through the date-time
 * picker); the device gets the changes on save, which is refused while the minimum pixel size is
 * not below the maximum.
 */
public class LicensePlateFragment extends BaseRemoteSettingFragment<FragmentLicensePlateBinding, LicensePlateViewModel> implements FragmentBackListener {

    /**
     * Created in initListener with no data; its list is replaced as a whole every time
     * getChannelParamData emits.
     */
    private RemoteSettingMultiAdapter adapter;

    @Override
    public String getLogTag() {
        return "LicensePlateFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_license_plate;
    }

    @Override
    public LicensePlateViewModel getViewModel() {
        return getFragmentViewModel(LicensePlateViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.backIcon);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host must be a BaseActivity, or this cast throws ClassCastException; this fragment
        // is registered as the host's back listener.
        super.onAttach(context);
        ((BaseActivity) context).setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener so the activity no longer holds this fragment once detached; the
        // instanceof check also skips a null activity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setFragmentBackListener(null);
        }
    }

    @Override
    public void initListener() {
        mDataBinding.titleText.setText(R.string.IDS_AI_LPD);
        mDataBinding.licensePlateList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.licensePlateList.setAdapter(adapter);
        mDataBinding.backIcon.setOnClickListener(v -> onBackForward());
        // The refresh button passes true, while the query-error dialog's refresh passes false.
        mDataBinding.refreshIcon.setOnClickListener(v -> mViewModel.queryDataRange(true));
        mDataBinding.saveIcon.setOnClickListener(v -> saveChecked(false));
        // Every child click in the list arrives here; onTimeItemClick ignores all but enabled
        // start/end time rows.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onTimeItemClick(view, position));
        // the date-time picker hands the picked time back through EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard lets initListener run again without registering twice, which
            // EventBus refuses with an exception.
            EventBus.getDefault().register(this);
        }
        // Must run after the adapter exists, because the rows observer writes straight into it.
        addObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener, so no picker event reaches a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /** The start and end time rows open the date-time picker (time type 3 start, 4 end). */
    private void onTimeItemClick(View view, int position) {
        Object item = adapter.getData().get(position);
        // A disable value of null counts as enabled; only an explicit TRUE blocks the picker.
        if (!(item instanceof TimeTextItem) || Boolean.TRUE.equals(((TimeTextItem) item).getDisable().getValue())) {
            return;
        }
        // Start and end rows are told apart by comparing the row's label text with the localized
        // strings; any other time row returns at the next check.
        boolean start = getString(R.string.IDS_START_TIME).equals(((TimeTextItem) item).getLabelText());
        if (!start && !getString(R.string.IDS_END_TIME).equals(((TimeTextItem) item).getLabelText())) {
            return;
        }
        Calendar calendar = start ? mViewModel.startCalendar : mViewModel.endCalendar;
        // The picker starts from the view model's calendar for that row; Calendar.MONTH is
        // zero-based and is passed on as is.
        DatePickerPopupWindow picker = new DatePickerPopupWindow(requireActivity(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND), 0, 24, start ? 3 : 4);
        // the page's mask (the layout's view_mask) dims it while the picker is open
        mDataBinding.divider.setVisibility(View.VISIBLE);
        // The mask is hidden however the picker closes, whether by picking or by dismissing.
        picker.setOnDismissListener(() -> mDataBinding.divider.setVisibility(View.GONE));
        picker.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgForEventBus(EventMessage eventMessage) {
        if (eventMessage.getEventType() == 0) {
            // Only type 0 is handled, and its data is taken to be a TimeBean; the view model
            // applies it to the row that opened the picker.
            mViewModel.processTimeBean((TimeBean) eventMessage.getData());
        }
    }


    @Override
    public void onBackForward() {
        // With no changes the page closes at once; otherwise the dialog's save passes leave=true,
        // so the view model is told to leave after saving.
        if (mViewModel.checkDataChanged()) {
            ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    saveChecked(true);
                }

                @Override
                public void onUnSave() {
                    requireActivity().finish();
                }
            });
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.interceptBack(this);
    }

    /** The labels whose rows the view model takes changes of. */
    private static final int[] LABELS = {R.string.IDS_CHANNEL, R.string.IDS_ENABLE, R.string.IDS_LICENSE_PLATE_ENHANCE,
            R.string.IDS_DYNAMIC_MARKING, R.string.IDS_RULE_ENABLE, R.string.IDS_DAY_TIME_LEVEL, R.string.IDS_NIGHT_TIME_LEVEL,
            R.string.IDS_SENSITIVITY, R.string.IDS_MIN_PIXAL, R.string.IDS_SNAP_FREQUENCY, R.string.IDS_MAX_PIXAL,
            R.string.IDS_ALARM_NUMBER, R.string.IDS_DETECTION_TYPE, R.string.IDS_SNAP_MODE, R.string.IDS_SNAP_NUM,
            R.string.IDS_DETECTION_MODE, R.string.IDS_DETECTION_RANGE, R.string.IDS_RULE_NUMBER, R.string.IDS_RULE_TYPE};

    private void saveChecked(boolean leave) {
        // The pixel check runs before any save. On failure only a toast is shown and the page
        // stays open, even when called from the back dialog.
        if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
            mViewModel.saveChannelData(leave);
        } else {
            ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
        }
    }

    /**
     * Linear scan that compares the row's label text with each localized label. It returns the
     * first match, so a row labelled with the IDS_SNAP_MODE text yields R.string.IDS_SNAP_MODE. It
     * returns 0 when nothing matches, and callers skip such rows.
     */
    private int labelId(BaseSettingItem<?> item) {
        for (int label : LABELS) {
            if (getString(label).equals(item.getLabelText())) {
                return label;
            }
        }
        return 0;
    }

    private void addObserver() {
        // A failed query offers exit, which finishes the activity, or a retry through
        // queryDataRange(false).
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), exception -> {
            if (Boolean.TRUE.equals(exception)) {
                ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onRefresh() {
                        mViewModel.queryDataRange(false);
                    }
                });
            }
        });
        // When no channel supports the setting, the page closes after a toast.
        mViewModel.getNoChannelSupportAiSet().observe(getViewLifecycleOwner(), none -> {
            if (Boolean.TRUE.equals(none)) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
        // Every result the view model posts, success or failure, goes to ErrorMessageUtils to
        // decide what to show.
        mViewModel.getResult().observe(getViewLifecycleOwner(), response -> ErrorMessageUtils.showError(requireActivity(), response));
        mViewModel.getChannelParamData().observe(getViewLifecycleOwner(), items -> {
            // The adapter gets its own copy of the list, and the same row objects are then
            // observed for edits.
            adapter.setNewData(new ArrayList<>(items));
            observeItems(items);
        });
    }

    /**
     * A row's live data hands its current value to a new observer; only a changed value goes on
     * to the view model, which rebuilds the rows after some changes.
     */
    private void observeItems(List<MultiItemEntity> items) {
        for (MultiItemEntity entity : items) {
            if (entity instanceof SpinnerItem && labelId((BaseSettingItem<?>) entity) != 0) {
                int label = labelId((BaseSettingItem<?>) entity);
                // The one-element array lets the lambda update the last value. LiveData delivers
                // the current value right after observe, which equals last and is skipped. For
                // example, with the spinner at 2, the first callback gives 2 and is ignored;
                // picking 5 sends updateSpinnerItem(label, 5) and sets last to 5; picking 5 again
                // sends nothing.
                Object[] last = {((SpinnerItem) entity).getCheckedPosition().getValue()};
                ((SpinnerItem) entity).getCheckedPosition().observe(getViewLifecycleOwner(), value -> {
                    // Null values are never forwarded, so clearing a row's live data does not
                    // reach the view model.
                    if (!Objects.equals(value, last[0]) && value != null) {
                        last[0] = value;
                        mViewModel.updateSpinnerItem(label, value);
                    }
                });
            } else if (entity instanceof SwitchItem && labelId((BaseSettingItem<?>) entity) != 0) {
                int label = labelId((BaseSettingItem<?>) entity);
                // Same skip-the-first-delivery rule as the spinner rows, applied to the switch's
                // label value.
                Object[] last = {((SwitchItem) entity).getLabelValue().getValue()};
                ((SwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    if (!Objects.equals(value, last[0]) && value != null) {
                        last[0] = value;
                        mViewModel.updateSwitchItemValue(label, value);
                    }
                });
            } else if (entity instanceof SeekBarItem && labelId((BaseSettingItem<?>) entity) != 0) {
                int label = labelId((BaseSettingItem<?>) entity);
                // Same rule for seek bars: only a progress different from the last one seen, and
                // not null, is forwarded.
                Object[] last = {((SeekBarItem) entity).getProgress().getValue()};
                ((SeekBarItem) entity).getProgress().observe(getViewLifecycleOwner(), value -> {
                    if (!Objects.equals(value, last[0]) && value != null) {
                        last[0] = value;
                        mViewModel.updateSeekBarItem(label, value);
                    }
                });
            }
        }
    }
}
