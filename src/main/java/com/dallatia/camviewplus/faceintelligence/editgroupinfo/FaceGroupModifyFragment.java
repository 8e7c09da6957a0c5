/*
 * Hosts the face-group editing screen. Once the view exists it styles the status bar, wires the
 * toolbar's back icon and save text to this fragment's click handler, and fills the recycler with
 * a multi-type adapter backed by the view model's row list. mDataBinding and mViewModel are
 * inherited fields; the overrides here supply the layout id, the view-model class and its factory.
 * bindViewModel pipes the view model's title LiveData into the toolbar title. Back clicks go to
 * the host activity, which must implement OnFragmentInteractionListener, and save clicks go to
 * doSave.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;

import statusbar.StatusBarUtils;

public class FaceGroupModifyFragment extends BaseLifecycleFragment<FaceGroupModifyBinding, FaceGroupModifyViewModel> implements View.OnClickListener {

    private static final String TAG = "FaceGroupModifyActivity";

    private MultipleItemAdapter mAdapter;

    private OnFragmentInteractionListener mListener;

    private void initRecyclerView() {
        // The divider draws the shape_line drawable between vertical rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext().getApplicationContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getContext().getTheme()));
        mDataBinding.facegroupmodifyRecycler.addItemDecoration(itemDecoration);
        mDataBinding.facegroupmodifyRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        // The four row layouts are passed in this order. getData clears and refills the view
        // model's list on every call, so the adapter is built on the current group data.
        mAdapter = new MultipleItemAdapter<FaceGroupModifyViewModel>(
                R.layout.layout_edittexttype1,
                R.layout.layout_edittexttype2,
                R.layout.layout_textviewtype1,
                R.layout.layout_switchtype1,
                mViewModel.getData(),
                mViewModel
        );
        mDataBinding.facegroupmodifyRecycler.setAdapter(mAdapter);
    }

    public static FaceGroupModifyFragment newInstance() {
        return new FaceGroupModifyFragment();
    }

    private void setUpTitle(String title) {
        mDataBinding.toolbarLayout.tvTitle.setText(title);
        mDataBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
    }

    private void setUpToolBar() {
        mDataBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        mDataBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mDataBinding.toolbarLayout.ivTitleMenu.setOnClickListener(this);
        // The title starts empty and is replaced whenever titleData emits; the view model's
        // initData sets it to the group name or an empty string.
        setUpTitle("");
        mDataBinding.toolbarLayout.tvTitleNext.setText(R.string.IDS_SAVE);
        mDataBinding.toolbarLayout.tvTitleNext.setOnClickListener(this);
        mDataBinding.toolbarLayout.tvTitleNext.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindViewModel() {
        // The fragment itself is the lifecycle owner, so title updates stop when the fragment is
        // destroyed.
        mViewModel.titleData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                setUpTitle(s);
            }
        });
        // Sets the binding variable as well, although the layout's rebind only touches the
        // toolbar.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The factory receives getContext(), so the view model can only be created while the
        // fragment is attached.
        return new FaceGroupModifyViewModel.ViewModelFactory(getContext());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_facegroupmodify;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected Class<FaceGroupModifyViewModel> getModelClass() {
        return FaceGroupModifyViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the listener fails at once with a RuntimeException, which
        // makes mListener non-null for onClick.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener.");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches by view id. The back icon hands this fragment to the host, and the save text
        // calls doSave, which validates the input and reports by toast.
        if (id == R.id.iv_title_menu) {
            mListener.onBack(this);
        } else if (id == R.id.tv_title_next) {
            mViewModel.doSave();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar uses the shape_statusbar_bg drawable, with true passed as the last flag
        // to setTranslucentForActivity.
        StatusBarUtils.setTranslucentForActivity(getActivity(), getResources().getDrawable(R.drawable.shape_statusbar_bg, getContext().getTheme()), true);
        setUpToolBar();
        initRecyclerView();
    }
}
