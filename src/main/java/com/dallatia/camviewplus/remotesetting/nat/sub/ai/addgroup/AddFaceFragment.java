/*
 * Builds the add-face page: a list of form rows from the view model, a photo view, and back and
 * save icons. initListener wires the icons and observes the view model's form, group-added and
 * not-supported signals. Each form delivery resets the picked group and subscribes to its rows,
 * forwarding edits and spinner choices to the view model under the string id of the row's label.
 * The camera writes into a fixed cache file, and onActivityResult shows it and keeps its path;
 * save needs both a loaded group list and that path.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.FragmentAiAddFaceBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.utils.FileUtil;
import com.dallatia.camviewplus.utils.PreferenceKeys;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetResponseBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import backpress.FragmentBackListener;

/**
 * Adds a face to one of the device's face groups: the photo is taken with the camera (tap the
 * picture; it comes back under the request code the face-database entry passed as "requestCode"),
 * the form (name, remark, group) comes from AddFaceViewModel, which is told each edit under the
 * string id of the row's label, and save sends the face with its photo to the picked group (the
 * first one until another is picked).
 */
public class AddFaceFragment extends BaseRemoteSettingFragment<FragmentAiAddFaceBinding, AddFaceViewModel>
        implements FragmentBackListener {

    /**
     * This code is used when the activity's intent carries no request code. requestCode() supplies
     * the same value to both the camera start and the result check.
     */
    private static final int DEFAULT_REQUEST_CODE = 1793;

    private RemoteSettingMultiAdapter adapter;
    /**
     * An index into groups(). It is reset to 0 on each form delivery and set otherwise only by the
     * picker.
     */
    private int groupIndex;
    /** the photo file the camera writes */
    private File photoFile;
    /** the taken photo, once the camera returned it */
    private String photoPath;

    @Override
    public String getLogTag() {
        return "AddFaceFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ai_add_face;
    }

    @Override
    public AddFaceViewModel getViewModel() {
        return getFragmentViewModel(AddFaceViewModel.class);
    }

    @Override
    public void bindViewModel() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host must be a BaseActivity; any other host fails this cast.
        super.onAttach(context);
        ((BaseActivity) context).setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener on detach means the activity no longer holds this fragment as its
        // back listener.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setFragmentBackListener(null);
        }
    }

    @Override
    public void initListener() {
        // The file name is fixed, so each capture overwrites the previous picture.
        photoFile = new File(requireContext().getCacheDir(), "face_camera.jpg");
        mDataBinding.addFaceRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; rows arrive through getParamData.
        adapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.addFaceRv.setAdapter(adapter);
        mDataBinding.addFaceIvBack.setOnClickListener(v -> onBackForward());
        mDataBinding.addFaceIvSave.setOnClickListener(v -> save());
        mDataBinding.addFaceIvPhoto.setOnClickListener(v -> takePhoto());

        mViewModel.getParamData().observe(getViewLifecycleOwner(), items -> {
            // The new form may list other groups, so the pick goes back to the first one. The
            // items are copied, so the adapter gets a list of its own.
            groupIndex = 0;
            adapter.setNewData(new ArrayList<>(items));
            observeItems(items);
        });
        // A group added from the group picker: the groups and the form are read again.
        mViewModel.getAddedGroupSuccessfully().observe(getViewLifecycleOwner(), added -> {
            // Only a true value reloads; false or null changes nothing.
            if (Boolean.TRUE.equals(added)) {
                mViewModel.queryData(false, true);
            }
        });
        mViewModel.getNoSupportAddFaces().observe(getViewLifecycleOwner(), none -> {
            if (Boolean.TRUE.equals(none)) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                // This closes the whole activity, not just this fragment.
                requireActivity().finish();
            }
        });
    }

    private int requestCode() {
        // The code is read from the activity's intent on every call, so the camera start and the
        // result check always agree.
        return requireActivity().getIntent().getIntExtra(PreferenceKeys.requestCode, DEFAULT_REQUEST_CODE);
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full picture to photoFile through the shared URI, and the returned
        // intent is not read. Write permission on that URI is granted to the camera app.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getShareFileUri(requireContext(), photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, requestCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, one with another code, or one that left no file keeps the earlier
        // photo; e.g. RESULT_CANCELED leaves photoPath as it was.
        if (requestCode == requestCode() && resultCode == Activity.RESULT_OK && photoFile.exists()) {
            photoPath = photoFile.getAbsolutePath();
            try (InputStream in = new FileInputStream(photoFile)) {
                mDataBinding.addFaceIvPhoto.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                // A file that cannot be opened is not kept, so save asks for a photo again.
                photoPath = null;
            }
        }
    }

    private List<AiUploadFunctionGetResponseBean.Group> groups() {
        AiUploadFunctionGetResponseBean data = mViewModel.getPageData();
        // This is null until the view model has page data.
        return data == null ? null : data.getGroups();
    }

    private void save() {
        List<AiUploadFunctionGetResponseBean.Group> groups = groups();
        // Groups are checked before the photo, so with no groups the missing-photo message never
        // shows.
        if (groups == null || groups.isEmpty()) {
            ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            return;
        }
        if (photoPath == null) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
            return;
        }
        // groupIndex picks the group id; e.g. with groups [A, B] and B picked, B's id is sent.
        mViewModel.addFaces(photoPath, groups.get(groupIndex).getId());
    }

    private void observeItems(List<MultiItemEntity> items) {
        for (MultiItemEntity entity : items) {
            if (entity instanceof EditItem) {
                EditItem item = (EditItem) entity;
                // The label id is found once per row when the form arrives; a label that is not in
                // LABELS maps to 0.
                int label = labelId(item.getLabelText());
                // Observers are tied to the view's lifecycle, so they go away with the view.
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.updateEditTextValue(label, value));
            } else if (entity instanceof SpinnerItem) {
                SpinnerItem item = (SpinnerItem) entity;
                int label = labelId(item.getLabelText());
                item.getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                    // A null position, meaning nothing is chosen, is not forwarded.
                    if (position != null) {
                        mViewModel.updateSpinnerItem(label, position);
                    }
                });
            } else if (entity instanceof SkipItem) {
                ((SkipItem) entity).getClickListener().observe(getViewLifecycleOwner(), this::pickGroup);
            }
        }
    }

    /**
     * Shows the group names in list order with the current pick checked. A choice stores its
     * index, writes the name into the tapped row and closes the dialog. The neutral button opens
     * the new-group prompt instead.
     */
    private void pickGroup(SkipItem row) {
        List<AiUploadFunctionGetResponseBean.Group> groups = groups();
        if (groups == null || groups.isEmpty()) {
            return;
        }
        String[] names = new String[groups.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = groups.get(i).getName();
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
                    // The name is trimmed, so a name of only spaces counts as empty and nothing is
                    // sent.
                    String text = name.getText().toString().trim();
                    if (text.isEmpty()) {
                        ToastUtils.showShort(R.string.FACE_FACES_ADD_NAME_EMPTY);
                    } else {
                        // The outcome comes back through getAddedGroupSuccessfully, whose observer
                        // reloads the form on success.
                        mViewModel.addGroup(text);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The labels of the rows whose values the view model takes. */
    private static final int[] LABELS = {R.string.FACE_FACES_ADD_NAME, R.string.FACE_FACES_ADD_SEX, R.string.FACE_FACES_ADD_AGE,
            R.string.FACE_FACES_ADD_COUNTRY, R.string.IDS_NATIVE_POSITION, R.string.IDS_ID_CODE, R.string.IDS_OCCUPATION,
            R.string.FACE_FACES_ADD_PHONE, R.string.FACE_FACES_ADD_EMAIL, R.string.IDS_RESIDENCE, R.string.FACE_FACES_ADD_REMARK};

    /**
     * Compares the row's shown text with each label's string in the current language and returns
     * the first matching id. For example, a row showing the FACE_FACES_ADD_AGE text gives that id,
     * and an unlisted text gives 0.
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
        // Back from the toolbar icon closes the whole activity, not only this fragment.
        requireActivity().finish();
    }

    @Override
    public boolean onInterceptBack() {
        return false;
    }
}
