/*
 * Backs one group row in the live channel list: it holds that row's RSGroup and turns taps into
 * actions. A plain tap goes to the GroupItemClickListener. The edit action asks the hosting
 * context to switch to the "edit_group" fragment. The name action opens a text dialog that renames
 * the group and saves it through GroupRepository. setGroup has to run before the name action,
 * which dereferences group directly.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.live.group.GroupItemClickListener;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

import callback.FragmentCallback;

public class LiveChannelGroupItemViewModel extends BaseObservable {
    private RSGroup group;
    private Context context;
    private LiveGroupChannelRecyclerAdapter adapter;
    private GroupItemClickListener groupItemListener;
    public LiveChannelGroupItemViewModel(Context context, LiveGroupChannelRecyclerAdapter adapter, GroupItemClickListener listener) {
        this.adapter = adapter;
        this.context = context;
        this.groupItemListener = listener;
    }

    public RSGroup getGroup() {
        return group;
    }

    public void setGroup(RSGroup group) {
        this.group = group;
    }

    /**
     * Removes the group from the adapter's list only; nothing here touches GroupRepository.
     */
    public void deleteGroup(){
        adapter.remove(group);
    }

    public void editGroupClicked() {
        // The hosting context must implement FragmentCallback, or the cast throws
        // ClassCastException; a null context makes this a no-op.
        if (context != null) {
            ((FragmentCallback) context).changeFragmentCallback("edit_group", group);
        }
    }
    public boolean editGroupName(View view){
        // The default group is recognised by its localized name and left as it is: no dialog
        // opens, but true is still returned.
        if (StringUtils.getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP).equals(group.getModel().getGroupName())) {
        } else {
            final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
            builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            String input =  builder.getEditText().getText().toString();

                            // An empty entry shows a notice toast and keeps the old name; the
                            // dialog is dismissed in either case.
                            if ("".equals(input)) {
                                ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                            } else {
                                 // The new name is written to the model before changeGroupName and
                                 // updateGroup run, so both are called with the group already
                                 // renamed.
                                 group.getModel().setGroupName(input);
                                group.changeGroupName();
                                GroupRepository.INSTANCE.updateGroup(group);
                             }
                            dialog.dismiss();
                        }
                    }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The field is prefilled with the current name and the cursor is placed at its end;
            // for example, a six-character name gives selection index 6.
            String groupName =  group.getModel().getGroupName();
            builder.getEditText().setText( groupName);
            builder.getEditText().setSelection(groupName.length());
            builder.show();

        }
        // Always true, so when this is bound as a long-click handler the event counts as handled,
        // even for the default group.
        return true;
    }
    public void onGroupClick() {
        if (groupItemListener != null) {
            groupItemListener.groupItemClick(group);
        }
    }
}
