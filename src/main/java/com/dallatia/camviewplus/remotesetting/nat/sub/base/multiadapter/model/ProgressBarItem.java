/*
 * Progress row in which setProgressParams fills the numeric progress, its bounds and two display
 * strings in one call. The bounds are typed as MutableLiveData but built as SingleLiveEvent, while
 * progress itself is a plain MutableLiveData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

public class ProgressBarItem extends BaseSettingItem<ProgressBarItem> {

    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressMin = new SingleLiveEvent<>();
    private final MutableLiveData<Integer> progressMax = new SingleLiveEvent<>();
    /**
     * Both text fields start as empty strings, so bindings show nothing before the first
     * setProgressParams.
     */
    private final ObservableField<String> progressText = new ObservableField<>("");
    private final ObservableField<String> progressRatio = new ObservableField<>("");

    public ProgressBarItem(int itemType, String labelContent) {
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

    public ObservableField<String> getProgressRatio() {
        return progressRatio;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_progressbar_item;
    }

    /**
     * Always sets the range to 0..100, so progress reads as a percentage. For result "3", total
     * "8" and progress 37 it shows "37%" and "3/8". Uses setValue, so it must run on the main
     * thread.
     */
    public void setProgressParams(String result, String total, int progress) {
        this.progressMin.setValue(0);
        this.progressMax.setValue(100);
        this.progress.setValue(progress);
        this.progressText.set(progress + "%");
        this.progressRatio.set(result + "/" + total);
    }
}
