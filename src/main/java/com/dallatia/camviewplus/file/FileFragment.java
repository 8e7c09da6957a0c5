/*
 * Shows the locally saved files in a RecyclerView that switches between a linear list and a
 * two-column grid, driven by a FileViewModel whose observable fields it listens to. onAttach keeps
 * the host MainActivity, which also serves as the FragmentCallback. onCreateView and onViewCreated
 * both return early when there is no such host, leaving the screen unset. Otherwise onViewCreated
 * builds the view model, adapter, toolbar and listeners, and onResume loads the files. Each change
 * to the file list or layout mode rebuilds the layout manager, decorations and touch listeners.
 * The view model's loading LiveData shows or hides a progress dialog.
 */
package com.dallatia.camviewplus.file;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;
import com.dallatia.camviewplus.adapter.decoration.FileListGridLayoutDecoration;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.FileFragBinding;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.KeyboardUtil;
import com.dallatia.camviewplus.utils.LogUtils;

import com.permissionx.guolindev.PermissionX;

import com.permissionx.guolindev.callback.RequestCallback;

import callback.FragmentCallback;

import statusbar.StatusBarUtils;

import java.util.List;

public class FileFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = FileFragment.class.getSimpleName();

    private FileFragBinding mBindingView;
    private FileViewModel mFileViewModel;
    private FileListRecyclerAdapter mFileListAdapter;
    /**
     * Latest list read from the view model's fileList; it stays null until the first change
     * callback fires, and both adapters are fed from it.
     */
    private List<FileItemData> mItemDataList;
    private RecyclerView mFileListRv;
    private FileListRecyclerDecoration mDecor;
    private FileListGridLayoutDecoration mGridDecor;
    /**
     * Sticky-header touch listeners; each layout rebuild removes both and creates a new one tied
     * to the decoration in use.
     */
    private StickyRecyclerHeadersTouchListener mLinearListener;
    private StickyRecyclerHeadersTouchListener mGridListener;
    private MainActivity mainActivity;
    private ProgressDialog mProgressDialog;
    private FragmentCallback ifragmentCallBack;
    /**
     * Adapter currently attached to the RecyclerView, which select-all is forwarded to; it is null
     * until the first layout rebuild.
     */
    private FileListRecyclerAdapter currentAdapter;

    public static FileFragment newInstance() {
        FileFragment fragment = new FileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a MainActivity host is kept, and it is cast to FragmentCallback too, so that host
        // must implement the interface.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (FragmentCallback) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no host the view was never inflated, since onCreateView returned null, so all setup
        // is skipped.
        if (mainActivity == null) {
            LogUtils.i(TAG, "mainActivity is null");
            return;
        }

        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtils.setTranslucentForActivity(mBindingView.toolbarLayout.statusBar, mainActivity, true);


        // setupAdapter must run before addPropertyChangedCallback because the callbacks use
        // mFileListRv, mDecor and mFileListAdapter; the first fileList value arrives later, from
        // onResume.
        mFileViewModel = new FileViewModel(getContext());
        mBindingView.setViewmodel(mFileViewModel);
        mBindingView.setClick(this);
        setupAdapter();
        setUpToolBar();
        addPropertyChangedCallback();
        KeyboardUtil.setupHideKeyBoard(mBindingView.getRoot());
        registerLiveDataObserver();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mainActivity == null) {
            LogUtils.i(TAG, "mainActivity is null");
            return null;
        }
        // The binding is not attached to the container here; the fragment manager adds the
        // returned root view itself.
        mBindingView = DataBindingUtil.inflate(inflater, R.layout.file_frag, container, false);
        return mBindingView.getRoot();
    }

    private void addPropertyChangedCallback() {
        // Fires on every set() and notifyChange() of the list, including search results and
        // deletions; the layout is rebuilt each time so a freshly built grid adapter gets the new
        // list.
        mFileViewModel.fileList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mItemDataList = mFileViewModel.fileList.get();
                changeRvLayoutManager();
                checkFileIsEmpty();
            }
        });

        mFileViewModel.linearMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changeRvLayoutManager();
            }
        });

        mFileViewModel.selectAllChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a tap on the select-all control is pushed to every item. When
                // checkSelectAll recomputes the box after single-item changes, the flag is false
                // and the items keep their own state.
                if (mFileViewModel.isClickSelectAllButton()){
                    currentAdapter.selectAll(mFileViewModel.selectAllChecked.get());
                }
            }
        });
    }

    private void checkFileIsEmpty() {
        // A null list is treated the same as an empty one and shows the empty view; once the stub
        // has been inflated (the proxy then holds no ViewStub) its inflated view is shown or hidden.
        View emptyView = mBindingView.emptyStub.isInflated() ? mBindingView.emptyStub.getRoot() : mBindingView.emptyStub.getViewStub();
        if (null != mItemDataList && mItemDataList.size() > 0) {
            mBindingView.fileList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            mBindingView.fileList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes every decoration and both sticky-header listeners before installing the set for the
     * current mode, so repeated rebuilds never stack decorations or listeners.
     */
    private void changeRvLayoutManager() {
        while (mFileListRv.getItemDecorationCount() > 0) {
            mFileListRv.removeItemDecorationAt(0);
        }

        mFileListRv.removeOnItemTouchListener(mLinearListener);
        mFileListRv.removeOnItemTouchListener(mGridListener);

        // Linear mode reuses the single list adapter and decoration made in setupAdapter and
        // pushes the current list into it with replaceData.
        if (mFileViewModel.linearMode.get()) {
            currentAdapter = mFileListAdapter;
            mLinearListener = new StickyRecyclerHeadersTouchListener(mFileListRv, mDecor);
            mFileListRv.setLayoutManager(new LinearLayoutManager(mainActivity));
            mFileListRv.addItemDecoration(mDecor);
            mFileListRv.addOnItemTouchListener(mLinearListener);
            mFileListRv.setAdapter(mFileListAdapter);
            mFileListAdapter.replaceData(mItemDataList);
        } else {
            // Grid mode builds a new adapter and decoration on each rebuild, handing mItemDataList
            // straight to the adapter.
            FileListRecyclerAdapter gridAdapter = new FileListRecyclerAdapter(R.layout.file_grid_item, mItemDataList, mainActivity, mFileListRv, mFileViewModel, false);
            currentAdapter = gridAdapter;
            mFileListRv.setAdapter(gridAdapter);
            // The span count of 2 given to the decoration matches the two columns of the
            // GridLayoutManager below.
            mGridDecor = new FileListGridLayoutDecoration(mainActivity, gridAdapter, 2);
            mFileListRv.addItemDecoration(mGridDecor);
            GridLayoutManager manager = new GridLayoutManager(mainActivity, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A position found in the decoration's header span array takes the span stored
                    // there, so a header at position 0 stored with 2 fills the whole row. Any
                    // other position takes one of the two columns.
                    int index = mGridDecor.getHeaderSpanArray().indexOfKey(position);
                    if (index >= 0) {
                        return mGridDecor.getHeaderSpanArray().valueAt(index);
                    }
                    return 1;
                }
            });
            mFileListRv.setLayoutManager(manager);
            mGridListener = new StickyRecyclerHeadersTouchListener(mFileListRv, mGridDecor);
            mFileListRv.addOnItemTouchListener(mGridListener);
        }
    }

    private void setupAdapter() {
        mFileListRv = mBindingView.fileList;
        // The adapter may start with a null mItemDataList; it gets real data later through
        // replaceData in changeRvLayoutManager.
        mFileListAdapter = new FileListRecyclerAdapter(R.layout.file_list_item, mItemDataList, mainActivity, mFileListRv, mFileViewModel, true);
        mDecor = new FileListRecyclerDecoration(mainActivity, mFileListAdapter);
    }

    private void setUpToolBar() {
        changeToolbar(getString(R.string.FILE_TITLE), R.drawable.ic_back);
    }

    private void changeToolbar(String title, @DrawableRes int icon) {
        mBindingView.toolbarLayout.tvTitle.setText(title);
        ImageView backIv = mBindingView.toolbarLayout.ivLeft;
        // A positive drawable id shows the left icon and makes it ask the host to switch to
        // "Live"; zero or less hides it.
        if (icon > 0) {
            backIv.setImageDrawable(getResources().getDrawable(icon, mainActivity.getTheme()));
            mBindingView.toolbarLayout.ivLeft.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
            });
        } else {
            backIv.setVisibility(View.GONE);
        }
    }

    /**
     * The reference is dropped after dismissing, so the next showLoading builds a new dialog.
     */
    private void dismissLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
    }

    private void initLoadingView() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mainActivity);
            mProgressDialog.setCancelable(true);
        }
    }

    private void showLoading() {
        initLoadingView();
        // Skipping show() while the dialog is already up keeps repeated true values from stacking
        // calls.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void onStop() {
        // Clearing the search text and every selection on stop means the screen comes back
        // unfiltered with nothing checked; the loop is skipped while mItemDataList is still null.
        mBindingView.searchInput.getText().clear();
        if (mItemDataList != null) {
            for (FileItemData fileItemData : mItemDataList) {
                fileItemData.selected.set(false);
            }
        }
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        // Only the save-image button is handled here; the other controls are bound to the view
        // model through the layout.
        switch (view.getId()) {
            case R.id.iv_save_img:
                addFileToGalleryWithPermission();
                break;
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references point at the host activity and are cleared so the fragment does not hold
        // it after detaching.
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume also unchecks select-all and fires the fileList callback, which
        // rebuilds the layout.
        mFileViewModel.initData();
        initBadge(mainActivity, mBindingView.toolbarLayout.ivLeft);
    }

    public void addFileToGalleryWithPermission() {
        // Below Android 10 (Q) both storage permissions are requested, and the save runs only if
        // all are granted. From Q on it runs directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean isAllGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (isAllGranted) {
                                mFileViewModel.addFileToGallery();
                            } else {
                                ToastUtils.showLong(R.string.IDS_NOPERMISSION);
                            }
                        }
                    });
        } else {
            mFileViewModel.addFileToGallery();
        }
    }

    private void registerLiveDataObserver() {
        // The view's lifecycle owner stops dialog updates once the view is destroyed; loadingState
        // is a SingleLiveEvent in the view model.
        mFileViewModel.loadingState.observe(getViewLifecycleOwner(), (isLoading) -> {
            if (isLoading) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
    }
}
