/*
 * Shows a modal time picker with up to three scroll wheels (hours, minutes and optional seconds)
 * and returns the chosen time through a callback. The constructor inflates the layout, hides the
 * seconds column when asked, and sizes and positions the dialog window. builder() then fills each
 * wheel with the values 0 to its limit, starts each wheel at the caller's TimeBean, and wires the
 * buttons, so it must run before show(). The wheel listeners write straight into that one
 * TimeBean, which the confirm button hands back. The hour and minute listeners also keep an hour
 * of 24 paired only with minute 0.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;
import com.obrora.uikit.wheelview.ArrayWheelAdapter;
import com.obrora.uikit.wheelview.OnItemSelectedListener;
import com.obrora.uikit.wheelview.WheelView;
import com.dallatia.camviewplus.databinding.TimePickerDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class TimePickerDialog {

    private final Context context;
    private final Dialog mDialog;
    private final TimePickerDialogBinding mBinding;
    /**
     * Set by builder() to the caller's own TimeBean rather than a copy, so the caller's object
     * changes as the wheels move and is the same instance passed to the confirm callback.
     */
    private TimeBean mTimeBean;
    /**
     * Each limit is an inclusive upper bound for its wheel, so a limit of 23 gives the 24 entries
     * 0 to 23.
     */
    private final int hourLimit;
    private final int minuteLimit;
    private final int secondLimit;
    private final boolean secondVisible;

    /**
     * Receives the same mutable TimeBean that the wheels have been editing.
     */
    public interface OnTimeClickListener {
        void getTime(TimeBean timeBean);
    }

    /**
     * Plain mutable holder for hour, minute and second. It has no range checks, so values are
     * bounded only by the wheel limits.
     */
    public static class TimeBean {
        private int hour;
        private int minute;
        private int second;

        public TimeBean(int hour, int minute, int second) {
            this.hour = hour;
            this.minute = minute;
            this.second = second;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public int getSecond() {
            return second;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setSecond(int second) {
            this.second = second;
        }
    }

    public TimePickerDialog(Context context, int gravity, int hourLimit, int minuteLimit, int secondLimit, boolean secondVisible) {
        this.context = context;
        this.hourLimit = hourLimit;
        this.minuteLimit = minuteLimit;
        this.secondLimit = secondLimit;
        this.secondVisible = secondVisible;

        View mView = View.inflate(context, R.layout.time_picker_dialog, null);
        mBinding = TimePickerDialogBinding.bind(mView);

        // The seconds wheel and its separator are hidden together. The wheel is still configured
        // in builder(), so the bean's second value is kept unchanged even when the column is
        // hidden.
        mBinding.wheelSecond.setVisibility(secondVisible ? View.VISIBLE : View.GONE);
        mBinding.secondSeparator.setVisibility(secondVisible ? View.VISIBLE : View.GONE);

        mDialog = new Dialog(this.context, R.style.CustomDialogStyle);
        mDialog.setContentView(mBinding.getRoot());
        mDialog.getWindow().setGravity(gravity);
        mDialog.getWindow().setWindowAnimations(R.style.CustomDialogAnimStyle);

        // DeviceUtils and ScreenUtils come from the utility library. The dialog takes half of ScreenUtils.getScreenWidth() when
        // either check applies, and the full value otherwise.
        int mDialogWidth = DeviceUtils.isTablet() || !ScreenUtils.isPortrait() ? ScreenUtils.getScreenWidth() / 2 : ScreenUtils.getScreenWidth();
        // getLayoutParams() is non-null here because setContentView has already attached the root;
        // a view inflated with a null parent has no layout params until then.
        mBinding.getRoot().getLayoutParams().width = mDialogWidth;
    }

    /**
     * Builds the values 0 to limit inclusive, so each list index equals its value and a wheel's
     * selected position can be stored directly as the time field. A negative limit gives an empty
     * list.
     */
    private List<Integer> getList(int limit) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i <= limit; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * timeBean and confirmListener must be non-null because both are used without a check, while
     * cancelListener may be null. Calling this again replaces every adapter and listener. Returns
     * this so show() can be chained.
     */
    public TimePickerDialog builder(@StringRes int titleRes, TimeBean timeBean, @StringRes int cancelRes, View.OnClickListener cancelListener, @StringRes int confirmRes, OnTimeClickListener confirmListener, boolean cancelable) {
        mDialog.setCancelable(cancelable);

        String titleString = this.context.getResources().getString(titleRes);
        // When the resource string is empty, the layout's default title is kept.
        if (!TextUtils.isEmpty(titleString)) {
            mBinding.tvTitle.setText(titleString);
        }

        mTimeBean = timeBean;
        // Because index equals value, the bean's hour is also the wheel position to start on.
        mBinding.wheelHour.setCurrentItem(mTimeBean.getHour());
        mBinding.wheelHour.setTextSize(24.0f);
        mBinding.wheelHour.setDividerType(WheelView.DividerType.RECT);
        mBinding.wheelHour.setLineSpacingMultiplier(2.0f);
        mBinding.wheelHour.setItemsVisibleCount(5);
        mBinding.wheelHour.setGravity(Gravity.END);
        mBinding.wheelHour.setAdapter(new ArrayWheelAdapter<>(getList(hourLimit)));
        // If hour 24 is picked while minutes are above zero, the minute wheel and the bean are
        // reset to 0 first. For example, 23:30 scrolled to hour 24 becomes 24:00. This only
        // matters when hourLimit is at least 24.
        mBinding.wheelHour.setOnItemSelectedListener(position -> {
            if(position == 24 && mTimeBean.getMinute() > 0){
                mBinding.wheelMinute.setCurrentItem(0);
                mTimeBean.setMinute(0);
            }
            mTimeBean.setHour(position);
        });

        mBinding.wheelMinute.setCurrentItem(mTimeBean.getMinute());
        mBinding.wheelMinute.setTextSize(24.0f);
        mBinding.wheelMinute.setDividerType(WheelView.DividerType.RECT);
        mBinding.wheelMinute.setLineSpacingMultiplier(2.0f);
        mBinding.wheelMinute.setItemsVisibleCount(5);
        // With seconds hidden, START gravity here pairs with the hour wheel's END gravity.
        mBinding.wheelMinute.setGravity(secondVisible ? Gravity.CENTER : Gravity.START);
        mBinding.wheelMinute.setAdapter(new ArrayWheelAdapter<>(getList(minuteLimit)));
        // This is the reverse of the hour rule. If the bean's hour is 24 and a minute above 0 is
        // picked, the hour drops to 23, so 24:00 with minute 15 chosen becomes 23:15. Seconds are
        // not constrained this way.
        mBinding.wheelMinute.setOnItemSelectedListener(position -> {
            if(mTimeBean.getHour() == 24 && position > 0){
                mBinding.wheelHour.setCurrentItem(23);
                mTimeBean.setHour(23);
            }
            mTimeBean.setMinute(position);
        });

        mBinding.wheelSecond.setCurrentItem(mTimeBean.getSecond());
        mBinding.wheelSecond.setTextSize(24.0f);
        mBinding.wheelSecond.setDividerType(WheelView.DividerType.RECT);
        mBinding.wheelSecond.setLineSpacingMultiplier(2.0f);
        mBinding.wheelSecond.setItemsVisibleCount(5);
        mBinding.wheelSecond.setGravity(Gravity.START);
        mBinding.wheelSecond.setAdapter(new ArrayWheelAdapter<>(getList(secondLimit)));
        mBinding.wheelSecond.setOnItemSelectedListener(position -> mTimeBean.setSecond(position));

        String cancelString = this.context.getResources().getString(cancelRes);
        if (!TextUtils.isEmpty(cancelString)) {
            mBinding.btnCancel.setText(cancelString);
        }
        // The dialog is dismissed before the optional cancel listener runs.
        mBinding.btnCancel.setOnClickListener(v -> {
            mDialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });

        String confirmString = this.context.getResources().getString(confirmRes);
        if (!TextUtils.isEmpty(confirmString)) {
            mBinding.btnConfirm.setText(confirmString);
        }
        // On confirm the dialog closes and the bean, now holding the wheel choices, is handed
        // back.
        mBinding.btnConfirm.setOnClickListener(view -> {
            mDialog.dismiss();
            confirmListener.getTime(mTimeBean);
        });

        return this;
    }

    /**
     * Closes the dialog only if it is currently showing.
     */
    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void show() {
        mDialog.show();
    }

}
