/*
 * Configures a DialogBuilder whose content is one hinted password field, with the title set in the
 * constructor. The caller adds the actions and reads the field through the getter.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dallatia.camviewplus.R;

/** A dialog that asks for the device's administrator password before a protected action. */
public class VerifyPasswordDialogBuilder extends DialogBuilder<VerifyPasswordDialogBuilder> {

    private final EditText mVerifyPasswordView;

    public VerifyPasswordDialogBuilder(Context context) {
        super(context);
        // Set first, so a later setTitle call by the caller replaces it.
        setTitle(R.string.dialog_verify_password_title);
        mVerifyPasswordView = CustomDialog.newEditText(context, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mVerifyPasswordView.setHint(R.string.dialog_verify_password_hint);
    }

    public EditText getVerifyPasswordView() {
        return mVerifyPasswordView;
    }

    @Override
    protected void onCreateContent(CustomDialog dialog, ViewGroup parent, Context context) {
        // The field is made once and moved into each new dialog.
        CustomDialog.addEditText(parent, mVerifyPasswordView, this);
    }
}
