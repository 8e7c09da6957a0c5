/*
 * Runs the form that adds one licence plate to a plate group on the device. The view model
 * supplies the rows, and the adapter draws them. observeItems sends each row's edits back to the
 * view model, tagged with the string id of the row's label. The group row opens a picker over the
 * groups the view model last read. That picker can also ask the device to create a new group,
 * after which everything is read again. Save sends the plate with the id of the group at
 * groupIndex.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.FragmentAiAddLicensePlateBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetResponseBean;

import java.util.ArrayList;
import java.util.List;

import backpress.FragmentBackListener;

/**
 * Adds a licence plate to one of the device's plate groups: the form (plate number, group) comes
 * from AddLicensePlateViewModel, which is told each edit under the string id of the row's label;
 * the group row picks among the groups the device reported (the first one until another is
 * picked), and save sends the plate to the picked group.
 */
public class AddLicensePlateFragment extends BaseRemoteSettingFragment<FragmentAiAddLicensePlateBinding, AddLicensePlateViewModel>
        implements FragmentBackListener {

    /**
     * Created with no rows; the rows come from the view model's param data.
     */
    private RemoteSettingMultiAdapter adapter;
    /** index in the view model's group list of the group the plate goes to */
    private int groupIndex;

    @Override
    public String getLogTag() {
        return "AddLicensePlateFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ai_add_license_plate;
    }

    @Override
    public AddLicensePlateViewModel getViewModel() {
        return getFragmentViewModel(AddLicensePlateViewModel.class);
    }

    @Override
    public void bindViewModel() {
    }

    /**
     * Registers as the activity's back listener so Back is routed here; onDetach removes it again.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((BaseActivity) context).setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener only while still attached to a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setFragmentBackListener(null);
        }
    }

    @Override
    public void initListener() {
        mDataBinding.addLicensePlateRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.addLicensePlateRv.setAdapter(adapter);
        mDataBinding.addLicensePlateIvBack.setOnClickListener(v -> onBackForward());
        mDataBinding.addLicensePlateIvSave.setOnClickListener(v -> save());

        // Each new form resets the pick to the first group, gives the adapter its own copy of the
        // rows and wires every row to the view model.
        mViewModel.getParamData().observe(getViewLifecycleOwner(), items -> {
            groupIndex = 0;
            adapter.setNewData(new ArrayList<>(items));
            observeItems(items);
        });
        // A group added from the group picker: the groups and the form are read again.
        mViewModel.getAddedGroupSuccessfully().observe(getViewLifecycleOwner(), added -> {
            if (Boolean.TRUE.equals(added)) {
                mViewModel.queryData(false, true);
            }
        });
        // A device without plate support gets a toast and the whole activity closes.
        mViewModel.getNoSupportAddLicensePlate().observe(getViewLifecycleOwner(), none -> {
            if (Boolean.TRUE.equals(none)) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });
    }

    /**
     * Null until the view model holds page data; the list order is the order groupIndex counts in.
     */
    private List<AiUploadFunctionGetResponseBean.Group> groups() {
        AiUploadFunctionGetResponseBean data = mViewModel.getPageData();
        return data == null ? null : data.getGroups();
    }

    /**
     * Sends nothing when no groups are known; otherwise the group at groupIndex is used, which is
     * 0 unless the picker chose another.
     */
    private void save() {
        List<AiUploadFunctionGetResponseBean.Group> groups = groups();
        if (groups == null || groups.isEmpty()) {
            ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            return;
        }
        mViewModel.addLicensePlate(groups.get(groupIndex).getId());
    }

    /**
     * Subscribes once to each row of a freshly delivered form. Edit rows and spinner rows forward
     * their values under their label id, and the skip row opens the group picker.
     */
    private void observeItems(List<MultiItemEntity> items) {
        for (MultiItemEntity entity : items) {
            if (entity instanceof EditItem) {
                EditItem item = (EditItem) entity;
                // The label id is resolved once per row, when the row is wired, not on every edit.
                int label = labelId(item.getLabelText());
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.updateEditTextValue(label, value));
            } else if (entity instanceof SpinnerItem) {
                SpinnerItem item = (SpinnerItem) entity;
                int label = labelId(item.getLabelText());
                item.getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                    // A null position is skipped, so the view model only ever hears real choices.
                    if (position != null) {
                        mViewModel.updateSpinnerItem(label, position);
                    }
                });
            } else if (entity instanceof SkipItem) {
                SkipItem item = (SkipItem) entity;
                // The value the click emits is the row itself, so the picker can write the chosen
                // name back into it.
                item.getClickListener().observe(getViewLifecycleOwner(), clicked -> pickGroup(clicked));
            }
        }
    }

    /** The group row: one of the device's groups, shown under its display name. */
    private void pickGroup(SkipItem row) {
        List<AiUploadFunctionGetResponseBean.Group> groups = groups();
        if (groups == null || groups.isEmpty()) {
            return;
        }
        // Names are built in the same order as the groups, so the dialog's index is a group index.
        String[] names = new String[groups.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new PlateTextHolder(groups.get(i).getName()).getShowText().get();
        }
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.FACE_FACES_ADD_GROUP)
                .setSingleChoiceItems(names, groupIndex, (dialog, which) -> {
                    groupIndex = which;
                    row.getContentText().set(names[which]);
                    dialog.dismiss();
                })
                .setNeutralButton(R.string.AI_DATABASE_ADD_GROUP, (dialog, which) -> askGroupName())
                .show();
    }

    /** A new group of the name typed in is added to the device. */
    private void askGroupName() {
        EditText name = new EditText(requireActivity());
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.AI_DATABASE_ADD_GROUP)
                .setView(name)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The name is trimmed, so a name of only spaces counts as empty: it shows a
                    // toast and nothing is sent. Success comes back through
                    // getAddedGroupSuccessfully, which reloads the data.
                    String text = name.getText().toString().trim();
                    if (text.isEmpty()) {
                        ToastUtils.showShort(R.string.FACE_FACES_ADD_NAME_EMPTY);
                    } else {
                        mViewModel.addGroup(text);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The labels of the rows whose values the view model takes. */
    private static final int[] LABELS = {R.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE, R.string.IDS_PLATE_COLOR,
            R.string.IDS_CAR_BRAND, R.string.IDS_CAR_TYPE, R.string.IDS_Owner, R.string.FACE_FACES_ADD_SEX,
            R.string.IDS_ID_CODE, R.string.IDS_OCCUPATION, R.string.FACE_FACES_ADD_PHONE, R.string.IDS_RESIDENCE,
            R.string.FACE_FACES_ADD_REMARK};

    /**
     * Matches the row's shown text against each label resolved in the current language. For
     * example, a row showing the text of IDS_CAR_BRAND yields that id. Text matching no entry of
     * LABELS yields 0, and that 0 is what the view model then receives.
     */
    private int labelId(String labelText) {
        for (int label : LABELS) {
            if (getString(label).equals(labelText)) {
                return label;
            }
        }
        return 0;
    }

    @Override
    public void onBackForward() {
        // Back closes the whole host activity, dropping any unsaved entries.
        requireActivity().finish();
    }

    @Override
    public boolean onInterceptBack() {
        return false;
    }
}
