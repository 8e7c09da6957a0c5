/*
 * Holds the editable name of one group for data binding and runs the rename dialog. The observable
 * groupName starts from the group's stored name. It changes only after a confirmed, non-empty
 * rename has been written to the model and handed to the group repository. The fragment switches
 * renaming off for the default group through setChangeNameable.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

public class EditGroupViewModel extends BaseObservable {
    private Context context;
    private RSGroup group;
    /**
     * Defaults to true, so renaming is allowed unless the fragment turns it off.
     */
    private boolean changeNameable = true;

    public final ObservableField<String> groupName = new ObservableField<>("");

    public EditGroupViewModel(Context context, RSGroup group) {
        this.context = context;
        this.group = group;

        if (group != null) {
            this.groupName.set(group.getModel().getGroupName());
        }
    }

    /**
     * Always returns true, whether or not the dialog was shown; when renaming is off, nothing else
     * happens.
     */
    public boolean editGroupName(View view) {

        if (changeNameable) {
            final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
            builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int position) {
                            String newName = builder.getEditText().getText().toString();

                            // An empty entry shows a notice and leaves the name unchanged, and the
                            // dialog closes in both cases. For a valid name, the model is changed
                            // first, then the group object is updated, then the repository is
                            // called, and only then is the observable set.
                            if (!"".equals(newName)) {
                                group.getModel().setGroupName(newName);
                                group.changeGroupName();
                                GroupRepository.INSTANCE.updateGroup(group);
                                groupName.set(newName);
                            } else {
                                ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                            }
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int position) {
                            dialog.dismiss();
                        }
                    });

            String oldName = groupName.get();
            // Prefills the field with the current name and puts the cursor at its end; for
            // example, a five-letter name gives selection index 5.
            if (oldName != null) {
                builder.getEditText().setText(oldName);
                builder.getEditText().setSelection(oldName.length());
            }

            builder.show();
        }

        return true;
    }

    public boolean isChangeNameable() {
        return changeNameable;
    }

    public void setChangeNameable(boolean changeNameable) {
        this.changeNameable = changeNameable;
    }
}
