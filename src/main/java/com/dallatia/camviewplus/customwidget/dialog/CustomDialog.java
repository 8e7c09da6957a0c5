/*
 * Supplies the dialog class that DialogBuilder fills in, the concrete builders, and two helpers
 * that make and place text fields. Each builder keeps its own content settings and draws them in
 * onCreateContent, which DialogBuilder.create() calls between the title and the button row. The
 * text fields of the input builders are made once in the constructor, so callers can still read
 * them after the dialog closes, and each create() moves them into the new layout. The
 * password-with-listener builder only configures an EditTextDialogBuilder with cancel and confirm
 * actions and shows it.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dallatia.camviewplus.R;

/**
 * The app's dialog (title, content, a row of action buttons). It is made by one of the nested
 * builders: a message, a text input, a message with a check box, a password pair, a caller's own
 * view, or a password input with cancel/confirm.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        // Must come before any content is set; DialogBuilder.create() sets the content only after
        // constructing the dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // The window is transparent so that the rounded white background DialogBuilder gives
            // its root shows its corners instead of the default frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** A dialog with a message; type 1 centres the message, 0 aligns it to the start. */
    public static class MessageDialogBuilder extends DialogBuilder<MessageDialogBuilder> {

        /**
         * Any value other than 1 gives start alignment.
         */
        private final int mType;
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            this(context, 0);
        }

        public MessageDialogBuilder(Context context, int type) {
            super(context);
            mType = type;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public MessageDialogBuilder setMessage(@StringRes int messageRes) {
            // Resolved at once with the builder's context, so the text is fixed at this point.
            return setMessage(mContext.getString(messageRes));
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent, Context context) {
            // With no message, the dialog shows only its title and buttons.
            if (mMessage == null) {
                return;
            }
            TextView messageView = newMessageView(mMessage,
                    mType == 1 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
            // A message may carry clickable spans (links to the user plan or the policy).
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            addFullWidth(parent, messageView);
        }
    }

    /** A dialog with a message and a check box under it (e.g. "don't show again"). */
    public static class CheckBoxMessageDialogBuilder extends DialogBuilder<CheckBoxMessageDialogBuilder> {

        /**
         * Same meaning as in MessageDialogBuilder: 1 centres the message, and any other value
         * aligns it to the start.
         */
        private final int mType;
        private CharSequence mMessage;
        private CharSequence mCheckBoxText;
        private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

        public CheckBoxMessageDialogBuilder(Context context, int type) {
            super(context);
            mType = type;
        }

        public CheckBoxMessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public CheckBoxMessageDialogBuilder setCheckBoxText(@StringRes int textRes) {
            mCheckBoxText = mContext.getString(textRes);
            return this;
        }

        public CheckBoxMessageDialogBuilder setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
            mOnCheckedChangeListener = listener;
            return this;
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent, Context context) {
            if (mMessage != null) {
                addFullWidth(parent, newMessageView(mMessage,
                        mType == 1 ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL));
            }
            // The check box is always added, even without a message or text. The builder does not
            // keep its state, so the state is reported only through the listener.
            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(mCheckBoxText);
            checkBox.setTextColor(Color.DKGRAY);
            checkBox.setOnCheckedChangeListener(mOnCheckedChangeListener);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 16dp side margins and none above or below, so it sits right under the message.
            params.setMargins(dp(16), 0, dp(16), 0);
            parent.addView(checkBox, params);
        }
    }

    /** A dialog with one text input. */
    public static class EditTextDialogBuilder extends DialogBuilder<EditTextDialogBuilder> {

        /**
         * Made once, so the typed text survives after the dialog closes and can be read with
         * getEditText.
         */
        private final EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            // Plain single-line text until setInputType changes it.
            mEditText = newEditText(context, InputType.TYPE_CLASS_TEXT);
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            // Replaces the whole type, so a password variation must be given again together with
            // its class, e.g. TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD.
            mEditText.setInputType(inputType);
            return this;
        }

        public EditText getEditText() {
            return mEditText;
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent, Context context) {
            addEditText(parent, mEditText, this);
        }
    }

    /** A dialog with a new password and its confirmation. */
    public static class PasswordEditTextDialogBuilder extends DialogBuilder<PasswordEditTextDialogBuilder> {

        private final EditText mNewPasswordView;
        private final EditText mVerifyPasswordView;

        public PasswordEditTextDialogBuilder(Context context) {
            super(context);
            // Text class plus the password variation, so both fields hide what is typed.
            int password = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            mNewPasswordView = newEditText(context, password);
            mVerifyPasswordView = newEditText(context, password);
        }

        /** Sets the input type of both fields. */
        public PasswordEditTextDialogBuilder setInputType(int inputType) {
            // Both fields always share one input type; there is no way to set them apart.
            mNewPasswordView.setInputType(inputType);
            mVerifyPasswordView.setInputType(inputType);
            return this;
        }

        public EditText getNewPasswordView() {
            return mNewPasswordView;
        }

        public EditText getVerifyPasswordView() {
            return mVerifyPasswordView;
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent, Context context) {
            // This order puts the new password above its confirmation. Comparing the two is left
            // to the caller's actions.
            addEditText(parent, mNewPasswordView, this);
            addEditText(parent, mVerifyPasswordView, this);
        }
    }

    /** A dialog whose content is the caller's own view. */
    public static class CustomDialogBuilder extends DialogBuilder<CustomDialogBuilder> {

        /**
         * Any view of the caller. It is kept, so every create() moves the same view into the new
         * dialog.
         */
        private View mDialogWrapper;
        private boolean mFixedLandHeight;

        public CustomDialogBuilder(Context context) {
            super(context);
        }

        public CustomDialogBuilder setDialogWrapper(View dialogWrapper) {
            mDialogWrapper = dialogWrapper;
            return this;
        }

        /** In landscape, limits the content to half the screen height (it scrolls inside). */
        public CustomDialogBuilder setFixedLandHeight(boolean fixedLandHeight) {
            mFixedLandHeight = fixedLandHeight;
            return this;
        }

        @Override
        protected void onCreateContent(CustomDialog dialog, ViewGroup parent, Context context) {
            if (mDialogWrapper == null) {
                // Without a view, the content area stays empty.
                return;
            }
            // Detaches the view from the dialog built before, since a view can have only one
            // parent.
            if (mDialogWrapper.getParent() instanceof ViewGroup) {
                ((ViewGroup) mDialogWrapper.getParent()).removeView(mDialogWrapper);
            }
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Landscape is judged by the display's pixel size, so a square display counts as
            // portrait.
            boolean landscape = context.getResources().getDisplayMetrics().widthPixels
                    > context.getResources().getDisplayMetrics().heightPixels;
            if (mFixedLandHeight && landscape) {
                // E.g. a 1920x1080 landscape display gives a content height of 540 px; the view
                // itself must scroll to show the rest.
                height = context.getResources().getDisplayMetrics().heightPixels / 2;
            }
            // Matches the dialog width; the height wraps the view unless limited above.
            parent.addView(mDialogWrapper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    /** A password input with cancel and confirm, reporting the text typed. */
    public static class EdiTextListenerDialogBuilder {

        /**
         * No instances are made; only the nested Builder is used.
         */
        private EdiTextListenerDialogBuilder() {
        }

        public static class Builder {

            public interface OnListener {
                void onCancel(Dialog dialog);

                void onConfirm(Dialog dialog, String content);
            }

            private final Context mContext;
            /**
             * The confirm label defaults to the platform's OK text.
             */
            private int mConfirmRes = android.R.string.ok;
            private OnListener mListener;

            public Builder(Context context) {
                mContext = context;
            }

            public Builder setConfirm(@StringRes int confirmRes) {
                mConfirmRes = confirmRes;
                return this;
            }

            public Builder setListener(OnListener listener) {
                mListener = listener;
                return this;
            }

            public CustomDialog show() {
                // Password-type input, so the text is hidden while typed.
                final EditTextDialogBuilder builder = new EditTextDialogBuilder(mContext)
                        .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Not cancelable, so the back key and a touch outside do nothing and the user
                // leaves only through the buttons. Cancel is the left action at index 0, and
                // confirm follows at index 1.
                builder.setTitle(R.string.SERVERLIST_INPUT_PASSWORD)
                        .setCancelable(false)
                        .setLeftAction(android.R.string.cancel, CustomDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                            if (mListener != null) {
                                mListener.onCancel(dialog);
                            }
                            // Dismissed after the listener runs, so onCancel still sees the dialog
                            // open.
                            dialog.dismiss();
                        })
                        .addAction(0, mConfirmRes, CustomDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                            // With a listener, the dialog stays open, so onConfirm must dismiss it
                            // itself and can keep it open, for example to ask again. Without a
                            // listener, confirm just closes it.
                            if (mListener != null) {
                                mListener.onConfirm(dialog, builder.getEditText().getText().toString());
                            } else {
                                dialog.dismiss();
                            }
                        });
                return builder.show();
            }
        }
    }

    /**
     * Shared by the builders: a single line of black 15sp text with the given input type.
     */
    static EditText newEditText(Context context, int inputType) {
        EditText editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setInputType(inputType);
        editText.setTextColor(Color.BLACK);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return editText;
    }

    static void addEditText(ViewGroup parent, EditText editText, DialogBuilder<?> builder) {
        // The field is made once per builder and reused by each create(), so it is removed from
        // the previous dialog's layout before being added again.
        if (editText.getParent() instanceof ViewGroup) {
            ((ViewGroup) editText.getParent()).removeView(editText);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins of 20dp left and right and 12dp above, so stacked fields, as in the password
        // pair, sit 12dp apart.
        params.setMargins(builder.dp(20), builder.dp(12), builder.dp(20), 0);
        parent.addView(editText, params);
    }
}
