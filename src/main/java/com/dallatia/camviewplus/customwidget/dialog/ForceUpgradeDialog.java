/*
 * Builds a centered upgrade prompt, 80% of the screen wide, from the dialog_force_upgrade layout,
 * with one confirm button and a message line. The constructor sets the layout and binds both
 * views, so setTextContent, setConfirm and setListener can be chained in any order before
 * create(). create() registers the builder for show and dismiss callbacks and then defers to the
 * base builder. A confirm click reports to OnListener and then dismisses the dialog.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;

public class ForceUpgradeDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> implements
            BaseDialog.OnShowListener, BaseDialog.OnDismissListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private final Button confirmBtn;
        private final TextView tvMsg;

        private OnListener mListener;

        /**
         * Index passed to onConfirm; nothing in this builder reassigns it, so the listener always
         * receives 0.
         */
        private int mCurrentCheck = 0;

        public Builder(AppCompatActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_force_upgrade);
            setGravity(Gravity.CENTER);
            // Width is 80% of ScreenUtils.getScreenWidth(); for a 1080 value that is 864.
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));

            confirmBtn = (Button) findViewById(R.id.btn_pos);

            confirmBtn.setSelected(true);
            confirmBtn.setOnClickListener(this);

            tvMsg = (TextView) findViewById(R.id.tv_upgrade_device);
        }

        @Override
        public BaseDialog create() {
            addOnShowListener(this);
            addOnDismissListener(this);
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // With no listener set, confirm clicks are ignored and the dialog stays open.
            if (mListener == null) {
                return;
            }
            if (v == confirmBtn) {
                // The listener runs before dismiss(), so the dialog it receives has not yet been
                // closed.
                mListener.onConfirm(getDialog(), mCurrentCheck);
                dismiss();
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
         * Resolves the resource id with getText and reuses the CharSequence overload.
         */
        public Builder setConfirm(int id) {
            return setConfirm(getText(id));
        }

        public Builder setConfirm(CharSequence text) {
            confirmBtn.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setTextContent(String text) {
            tvMsg.setText(text);
            return this;
        }

        public interface OnListener {

            void onConfirm(Dialog dialog, int checkPosition);

        }

    }

}
