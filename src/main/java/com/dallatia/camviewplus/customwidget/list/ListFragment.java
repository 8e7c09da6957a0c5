/*
 * Shows a list screen inside a container, with a toolbar whose title, rows, row layouts and save
 * action come from a ListViewModel. Callers use showListView to store the title, items, layout ids
 * and listener on the activity-scoped ListViewModel and then add the fragment. Once the view
 * exists, onViewCreated styles the status bar and sets up the toolbar and RecyclerView, and
 * bindViewModel keeps the toolbar title in step with the view model. The host, a parent fragment
 * or else the activity, must implement OnFragmentInteractionListener and receives back and detach
 * calls. The nested subclasses differ only in the toolbar's right-hand action.
 */
package com.dallatia.camviewplus.customwidget.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultiAdapterItem;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.ListBinding;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;

import java.util.List;

import statusbar.StatusBarUtils;

public abstract class ListFragment extends BaseLifecycleFragment<ListBinding, ListViewModel> {

	private static final String TAG = "ListFragment";

	private MultipleItemAdapter mAdapter;
	/**
	 * Set in onAttach and cleared in onDetach; the toolbar menu click calls it without a null
	 * check, so that click must arrive while the fragment is attached.
	 */
	private OnFragmentInteractionListener mListener;

	@Override
	public String getLogTag() {
		return ListFragment.TAG;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_list;
	}

	@Override
	protected Class<ListViewModel> getModelClass() {
		return ListViewModel.class;
	}

	public static void showListView(FragmentActivity activity, FragmentManager fragmentManager, ListFragment listFragment, @IdRes int containerViewId, String tag, String title, List<MultiAdapterItem> items, List<Integer> layouts, ListViewModel.OnListViewListener listViewListener) {
		// Same as the full overload, with 0 passed for both the enter and exit animation
		// resources.
		showListView(activity, fragmentManager, listFragment, containerViewId, tag, 0, 0, title, items, layouts, listViewListener);
	}

	public static void showListView(FragmentActivity activity, FragmentManager fragmentManager, ListFragment listFragment, @IdRes int containerViewId, String tag, @AnimRes int in, @AnimRes int out, String title, List<MultiAdapterItem> items, List<Integer> layouts, ListViewModel.OnListViewListener listViewListener) {
		// Each value is stored on the ListViewModel scoped to the given activity, and all four are
		// stored before the fragment is added.
		ViewModelProviders.of(activity).get(ListViewModel.class).setTitle(title);
		ViewModelProviders.of(activity).get(ListViewModel.class).setData(items);
		ViewModelProviders.of(activity).get(ListViewModel.class).setLayouts(layouts);
		ViewModelProviders.of(activity).get(ListViewModel.class).setOnListViewListener(listViewListener);
		// The fragment is added without being hidden (false), with in and out as its enter and
		// exit animation resources.
		FragmentUtils.add(fragmentManager, listFragment, containerViewId, tag, false, in, out);
	}

	@Override
	public void onAttach(Context context) {
		// A parent fragment takes precedence over the context as listener host; if the chosen host
		// lacks the interface, attach fails with a RuntimeException instead of leaving mListener
		// null.
		Object listenerHost = context;
		super.onAttach(context);
		if (getParentFragment() != null) {
			if (getParentFragment() instanceof OnFragmentInteractionListener) {
				listenerHost = getParentFragment();
			} else {
				throw new RuntimeException(getParentFragment().toString() + " must implement OnFragmentInteractionListener.");
			}
		} else {
			if (!(listenerHost instanceof OnFragmentInteractionListener)) {
				throw new RuntimeException(listenerHost.toString() + " must implement OnFragmentInteractionListener.");
			}
		}
		mListener = (OnFragmentInteractionListener) listenerHost;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (mListener != null) {
			// The host is told before the reference is dropped, so each detach that follows a
			// successful attach is reported once.
			mListener.onFragmentDetach(this);
			mListener = null;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		StatusBarUtils.setTranslucentForActivity(getActivity(), getResources().getDrawable(R.drawable.shape_statusbar_bg, getContext().getTheme()), true);
		// setupToolbar is dispatched to the subclass, which first installs the base click listener
		// through super and then sets its own right-hand text.
		setupToolbar();
		setupRecyclerView();
	}

	private void setupRecyclerView() {
		DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
		itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, getContext().getTheme()));
		mDataBinding.selectionRecycler.addItemDecoration(itemDecoration);
		mDataBinding.selectionRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		// The adapter gets the view model's data list and the view model itself; the data and
		// layout ids are read here once, when the view is created.
		mAdapter = new MultipleItemAdapter(mViewModel.getDatas(), mViewModel);
		for (Integer layout : mViewModel.getLayouts()) {
			// Each layout id is registered as its own item type, so an item's type picks the
			// layout with that same id.
			mAdapter.addItemType(layout, layout);
		}
		mDataBinding.selectionRecycler.setAdapter(mAdapter);
	}

	@Override
	protected void bindViewModel() {
		// The fragment is the lifecycle owner, so title updates arrive only while it is active and
		// the observer goes away when it is destroyed.
		mViewModel.getTitle().observe(this, new Observer<String>() {
			@Override
			public void onChanged(@Nullable String s) {
				mDataBinding.toolbar.setTitle(s);
			}
		});
	}

	public static class SelectionFragment extends ListFragment {

		public static SelectionFragment newInstance() {
			return new SelectionFragment();
		}

		@Override
		protected void setupToolbar() {
			super.setupToolbar();
			// The right-hand text is hidden, leaving only the back action on this variant's
			// toolbar.
			mDataBinding.toolbar.setRightText1TextVisibility(View.GONE);
		}
	}

	public static class CheckFragment extends ListFragment {

		public static CheckFragment newInstance() {
			return new CheckFragment();
		}

		@Override
		protected void setupToolbar() {
			super.setupToolbar();
			mDataBinding.toolbar.setRightText1TextVisibility(View.VISIBLE);
			// Shows the confirm label; tapping it runs the same doSave as the save variant.
			mDataBinding.toolbar.setRightText1Text(R.string.IDS_CONFIRM);
		}
	}

	public static class SaveSwitchFragment extends ListFragment {

		public static SaveSwitchFragment newInstance() {
			return new SaveSwitchFragment();
		}

		@Override
		protected void setupToolbar() {
			super.setupToolbar();
			mDataBinding.toolbar.setRightText1TextVisibility(View.VISIBLE);
			mDataBinding.toolbar.setRightText1Text(R.string.IDS_SAVE);
		}
	}

	protected void setupToolbar() {
		// The menu button asks the host to go back from this fragment, and the right-hand text
		// runs the view model's doSave.
		mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
			@Override
			public void onMenu() {
				mListener.onBack(ListFragment.this);
			}

			@Override
			public void onRightText1() {
				mViewModel.doSave();
			}
		});
	}



}
