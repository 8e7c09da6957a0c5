/*
 * Builds a centered dialog, 80% of the screen wide, in which the user picks one format type from a
 * list and then confirms or cancels. setItems wires a FormatTypeAdapter into the RecyclerView and
 * copies each clicked position into mCurrentCheck, which confirm hands to OnListener.onConfirm.
 * Confirm reports first and then dismisses, while cancel dismisses first and then calls onCancel.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;

import java.util.List;

public class HddFormatTypeDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> implements
            BaseDialog.OnShowListener, BaseDialog.OnDismissListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private final RecyclerView mRecyclerView;
        private final Button cancelBtn;
        private final Button confirmBtn;

        private OnListener mListener;

        private FormatTypeAdapter mAdapter;
        /**
         * Tracks the adapter's checked row; both start at 0, so confirming without any click
         * reports 0.
         */
        private int mCurrentCheck = 0;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_hdd_format_type);
            setGravity(Gravity.CENTER);
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));

            mRecyclerView = (RecyclerView) findViewById(R.id.format_type_recycler);
            cancelBtn = (Button) findViewById(R.id.btn_neg);
            confirmBtn = (Button) findViewById(R.id.btn_pos);

            cancelBtn.setSelected(false);
            confirmBtn.setSelected(true);
            cancelBtn.setOnClickListener(this);
            confirmBtn.setOnClickListener(this);
        }

        @Override
        public BaseDialog create() {
            addOnShowListener(this);
            addOnDismissListener(this);
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // With no listener set, both buttons are ignored and the dialog stays open.
            if (mListener == null) {
                return;
            }
            if (v == confirmBtn) {
                mListener.onConfirm(getDialog(), mCurrentCheck);
                dismiss();
            } else if (v == cancelBtn) {
                dismiss();
                mListener.onCancel(getDialog());
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        }

        @Override
        public void onShow(BaseDialog dialog) {
            postDelayed(() -> {

            }, 500);
        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }

        /**
         * Turns the string resource id into text with getText, then applies it through the
         * CharSequence overload.
         */
        public Builder setCancel(int id) {
            return setCancel(getText(id));
        }

        public Builder setCancel(CharSequence text) {
            cancelBtn.setText(text);
            return this;
        }

        public Builder setConfirm(int id) {
            return setConfirm(getText(id));
        }

        public Builder setConfirm(CharSequence text) {
            confirmBtn.setText(text);
            return this;
        }

        /**
         * Only the first call installs an adapter; later calls leave the first list in place. The
         * click listener is set in the same step, so the adapter already has a listener when rows
         * become clickable.
         */
        public Builder setItems(List<String> list) {
            if (mAdapter == null) {
                mAdapter = new FormatTypeAdapter(list);
                // LinearLayoutManager defaults to a vertical list, one format type per row.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener((view, position) -> {
                    // Example: tapping the third row stores 2, and a later confirm reports
                    // checkPosition 2.
                    mCurrentCheck = position;
                });
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * checkPosition is the index into the list given to setItems.
         */
        public interface OnListener {

            void onCancel(Dialog dialog);

            void onConfirm(Dialog dialog, int checkPosition);

        }

    }

}
