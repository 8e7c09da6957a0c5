/*
 * Slider row: setSeekParams loads the bounds and the current value, and seekListener writes user
 * drags back into progress and progressText. The bounds are built as SingleLiveEvent while
 * progress is a plain MutableLiveData, and the class uses itself as its value type.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.customwidget.seekbar.OnSeekChangeListener;
import com.dallatia.camviewplus.customwidget.seekbar.SeekParams;

public class SeekBarItem extends BaseSettingItem<SeekBarItem> {

    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressMin = new SingleLiveEvent<>();
    private final MutableLiveData<Integer> progressMax = new SingleLiveEvent<>();
    private final ObservableField<String> progressText = new ObservableField<>("");

    /**
     * Public field of the slider's listener type, so the slider view can be handed it directly.
     */
    public OnSeekChangeListener seekListener = new OnSeekChangeListener() {
        @Override
        public void onSeeking(SeekParams seekParams) {
            // Copies only moves made by the user; when fromUser is false the item is left
            // unchanged.
            if (seekParams.fromUser) {
                progress.setValue(seekParams.progress);
                progressText.set(String.valueOf(seekParams.progress));
            }
        }

        // The start and end of a touch need no handling; only the moving value matters.
        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

        }
    };

    public SeekBarItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public MutableLiveData<Integer> getProgressMin() {
        return progressMin;
    }

    public MutableLiveData<Integer> getProgressMax() {
        return progressMax;
    }

    public ObservableField<String> getProgressText() {
        return progressText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_seekbar_item;
    }

    /**
     * Values are stored as given, with no range check. For min 0, max 10 and progress 4,
     * progressText becomes "4". Uses setValue, so it must run on the main thread.
     */
    public void setSeekParams(int min, int max, int progress) {
        this.progressMin.setValue(min);
        this.progressMax.setValue(max);
        this.progress.setValue(progress);
        this.progressText.set(String.valueOf(progress));
    }
}
