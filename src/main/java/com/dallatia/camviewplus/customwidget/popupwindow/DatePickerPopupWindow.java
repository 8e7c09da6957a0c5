/*
 * Builds its whole layout in code: a platform DatePicker and TimePicker set to the start values,
 * above Cancel and OK buttons sharing the width equally. Cancel only dismisses. OK reads both
 * pickers, posts the result, then dismisses. The constructor does not show the window; the caller
 * does.
 */
package com.dallatia.camviewplus.customwidget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import v2.TimeBean;

/**
 * Bottom popup to pick a date and a time (seconds are kept from the start value). The month is
 * given 0-based (Calendar.MONTH); timeFormatHours 12 shows the time with AM/PM. Confirming posts
 * EventMessage(0, TimeBean) on the default EventBus, the TimeBean carrying timeType so that the
 * screen knows which value was picked. dateFormatIndex (the order the recorder writes dates in) is
 * not used here: the platform date picker shows the locale's order.
 */
public class DatePickerPopupWindow extends PopupWindow {

    public DatePickerPopupWindow(Activity activity, int year, int month, int day, int hour, int minute,
                                 int second, int dateFormatIndex, int timeFormatHours, final int timeType) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        final DatePicker datePicker = new DatePicker(activity);
        // updateDate takes the month 0-based, as the month argument already is.
        datePicker.updateDate(year, month, day);
        final TimePicker timePicker = new TimePicker(activity);
        // Any value other than 12 gives the 24-hour clock.
        timePicker.setIs24HourView(timeFormatHours != 12);
        // setHour takes 0 to 23 even in 12-hour view; setHour and setMinute need API level 23.
        timePicker.setHour(hour);
        timePicker.setMinute(minute);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        Button sure = new Button(activity);
        sure.setText(android.R.string.ok);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(datePicker);
        content.addView(timePicker);
        content.addView(buttons);
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            // getMonth is 0-based, so one is added: picking March gives getMonth 2 and posts 3.
            // The seconds are the start value, unchanged, since no picker shows them.
            EventBus.getDefault().post(new EventMessage(0, new TimeBean(datePicker.getYear(),
                    datePicker.getMonth() + 1, datePicker.getDayOfMonth(), timePicker.getHour(),
                    timePicker.getMinute(), second, timeType)));
            dismiss();
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets a tap outside dismiss the
        // window. Focusable lets the pickers take key input and the back key close the window.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
