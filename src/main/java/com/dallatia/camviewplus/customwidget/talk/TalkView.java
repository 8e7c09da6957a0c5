/*
 * Shows the talk panel: the constructor that takes a view model inflates the data-bound layout,
 * binds the model and hooks up a chronometer whose ticks render elapsed time as HH:mm:ss. Owners
 * drive the timer through the start, stop and reset methods, and the view swallows every touch
 * that reaches it.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.TalkViewBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TalkView extends FrameLayout {
    private Context mContext;
    TalkViewBinding talkViewBinding;
    @Inject
    TalkViewModel viewModel;
    private Chronometer mChronometer;

    public TalkView(@NonNull Context context, TalkViewModel viewModel) {
        super(context);
        mContext = context;
        this.viewModel = viewModel;
        LayoutInflater inflater = LayoutInflater.from(context);
        talkViewBinding = DataBindingUtil.inflate(inflater, R.layout.talk_view, this, true);
        talkViewBinding.setViewModel(viewModel);
        mChronometer = findViewById(R.id.talk_dev_time);
        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed wall-clock milliseconds since the base set in startChronometer;
                // formatting them in UTC as a date shows a duration, so 65000 ms becomes 00:01:05.
                long time = System.currentTimeMillis() - chronometer.getBase();
                Date date = new Date(time);
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.US);
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                mChronometer.setText(formatter.format(date));
            }
        });
    }

    /**
     * Inflates nothing and leaves the binding and the chronometer unset.
     */
    public TalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch keeps taps on the panel from reaching the views beneath it.
        return true;
    }

    public void resetChronometer() {
        stopChronometer();
        mChronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Uses wall-clock time as the base because the tick listener subtracts it from
     * System.currentTimeMillis.
     */
    public void startChronometer() {
        mChronometer.setBase(System.currentTimeMillis());
        mChronometer.start();
    }

    public void stopChronometer() {
        mChronometer.stop();
    }
}
