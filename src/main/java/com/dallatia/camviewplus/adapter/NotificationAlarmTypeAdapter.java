/*
 * Binds a list of AlarmType entries to data-binding rows and keeps one alarm type marked as
 * selected. getItemView inflates each row through DataBindingUtil and stores the binding as a tag
 * on the root view, which AlarmTypeViewHolder.getBinding reads back in convert. Each convert
 * builds a fresh item view model, marks it checked when its alarm type equals selectedAlarmType,
 * and records it in viewModels under that type. setSelectedAlarmType then flips the checked flags
 * of the recorded view models directly, so bound rows update without a rebind.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel;
import com.dallatia.camviewplus.notification.AlarmType;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationAlarmTypeAdapter extends BaseQuickAdapter<AlarmType, NotificationAlarmTypeAdapter.AlarmTypeViewHolder> {

    private NotificationAlarmTypeInterface notificationAlarmTypeInterface;
    /**
     * -1 stands for no selection; convert compares each item's alarm type against this value.
     */
    private int selectedAlarmType = -1;
    /**
     * Keyed by alarm type, so a later bind of the same type replaces the earlier view model, and
     * only the latest one is toggled by setSelectedAlarmType.
     */
    private Map<Integer,NotificationAlarmTypeItemViewModel> viewModels = new HashMap<>();

    public NotificationAlarmTypeAdapter(int layoutResId, @Nullable List<AlarmType> data, NotificationAlarmTypeInterface notificationAlarmTypeInterface) {
        super(layoutResId, data);
        this.notificationAlarmTypeInterface = notificationAlarmTypeInterface;
    }

    @Override
    protected void convert(@NonNull AlarmTypeViewHolder helper, AlarmType item) {
        ViewDataBinding binding = helper.getBinding();
        NotificationAlarmTypeItemViewModel notificationAlarmTypeItemViewModel = new NotificationAlarmTypeItemViewModel();
        notificationAlarmTypeItemViewModel.setAlarmTypeString(item.getAlarmTypeString());
        notificationAlarmTypeItemViewModel.setAlarmType(item.getAlarmType());
        notificationAlarmTypeItemViewModel.checked.set(selectedAlarmType == item.getAlarmType());
        notificationAlarmTypeItemViewModel.setNotificationAlarmTypeInterface(notificationAlarmTypeInterface);
        viewModels.put(item.getAlarmType(), notificationAlarmTypeItemViewModel);
        // The plain tag holds the alarm type, while the binding sits under the separate
        // BaseQuickAdapter_databinding_support key, so the two tags do not overwrite each other.
        binding.getRoot().setTag(item.getAlarmType());
        // Variable id 30 receives the item view model; executePendingBindings applies it at once,
        // so a recycled row does not show the previous item's values.
        binding.setVariable(30, notificationAlarmTypeItemViewModel);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout has no data binding; the base adapter then inflates it
        // plainly, and getBinding returns null for that row.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public class AlarmTypeViewHolder extends BaseViewHolder {

        public AlarmTypeViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * Unchecks the old selection, then checks the new one. For example, going from -1 to 3 finds
     * nothing under -1, stores 3 and checks the view model bound for 3; a repeat call with 3
     * returns at once. A type with no bound view model is still stored and shows as checked when
     * convert next binds it.
     */
    public void setSelectedAlarmType(int alarmType) {

        if (selectedAlarmType == alarmType) {
            return;
        }

        NotificationAlarmTypeItemViewModel lastSelectedItemViewmodel = viewModels.get(selectedAlarmType);
        if (lastSelectedItemViewmodel != null) {
            lastSelectedItemViewmodel.checked.set(false);
        }

        selectedAlarmType = alarmType;

        NotificationAlarmTypeItemViewModel newSelectedAlarmTypeItemViewModel = viewModels.get(alarmType);

        if (newSelectedAlarmTypeItemViewModel != null) {
            newSelectedAlarmTypeItemViewModel.checked.set(true);
        }
    }

    //清除选中的alarm type
    public void switchAlarmType() {
        // Only the stored value changes; view models already bound keep their checked flag until
        // convert binds them again.
        selectedAlarmType = -1;
    }
}
