/*
 * Holds the observable fields that a row layout binds to. The constructor sets the text and the
 * check state, and ViewStatus starts with the text and the check box shown, the icons hidden and
 * swipe-to-delete off. Icon resources start at 0 until they are set.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * A row of a choice list of the face screens (layout_selectionitem): icons left and right, the
 * text, and a check box the user ticks; it can offer a swipe to delete.
 */
public class SelectionItemViewModel {

    public final ObservableInt obserIvLeftIconRes = new ObservableInt();
    public final ObservableInt obserIvRightIconRes = new ObservableInt();
    /**
     * The field starts with an empty builder so the binding never reads null. The constructor then
     * replaces it with a new SpannableStringBuilder built from text, which keeps the spans of a
     * Spanned text.
     */
    public final ObservableField<SpannableStringBuilder> obserTvCenterContent = new ObservableField<>(new SpannableStringBuilder());
    public final ViewStatus viewStatus = new ViewStatus();

    public SelectionItemViewModel(CharSequence text, boolean checked) {
        obserTvCenterContent.set(new SpannableStringBuilder(text));
        viewStatus.obserCheckboxRightChecked.set(checked);
    }

    /**
     * Visibility fields hold View constants (VISIBLE or GONE), and a row changes its look by
     * setting them.
     */
    public static class ViewStatus {
        public final ObservableBoolean obserCheckboxRightChecked = new ObservableBoolean(false);
        public final ObservableInt obserCheckboxRightIconVisiblity = new ObservableInt(View.VISIBLE);
        public final ObservableInt obserIvLeftIconVisiblity = new ObservableInt(View.GONE);
        public final ObservableInt obserIvRightIconVisiblity = new ObservableInt(View.GONE);
        public final ObservableInt obserTvCenterContentVisiblity = new ObservableInt(View.VISIBLE);
        /**
         * The delete control stays hidden and swiping stays off unless a caller turns both on.
         */
        public final ObservableInt obserVisiblitySwipDeleted = new ObservableInt(View.GONE);
        public final ObservableBoolean obserCanLeftSwip = new ObservableBoolean(false);
    }
}
