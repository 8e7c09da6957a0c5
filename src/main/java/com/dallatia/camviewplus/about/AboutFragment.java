/*
 * Builds the About screen in onViewCreated. It creates an AboutPresenter, sets up the toolbar, and
 * fills the app title and SDK version once from the presenter's observable fields. The About rows
 * go into an AboutRecycViewAdapter that passes taps back to the same presenter. The host activity
 * must implement FragmentCallback: onAttach casts to it, and the back button uses it later to
 * switch to the Live page instead of popping the fragment.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AboutRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.databinding.AboutFragBinding;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.util.ArrayList;
import java.util.List;

import callback.FragmentCallback;
import statusbar.StatusBarUtils;

/**
 * The About page of the side menu: the app's name and version and the About rows (share, rate,
 * feedback, user experience program, warranty, privacy policy, logs), whose taps AboutPresenter
 * handles. Back in the toolbar returns to Live.
 */
public class AboutFragment extends BaseFragment {
    private static final String TAG = "AboutFragment";
    /**
     * Sets the on-screen order of the rows. AboutItemViewModel matches taps against its own copy
     * of these ids, so a row added here must also be added there, or its tap does nothing.
     */
    private static final int[] ITEMS = {R.string.ABOUT_SHARP_APP, R.string.ABOUT_RATE_APP,
            R.string.ABOUT_FEEDBACK, R.string.ABOUT_USER_PLAN, R.string.ids_warranty,
            R.string.ABOUT_PRIVACY_TITLE, R.string.ABOUT_LOG};

    private AboutFragBinding mBinding;
    private AboutPresenter mPresenter;
    private FragmentCallback ifragmentCallBack;

    /**
     * The arguments bundle is empty; nothing reads from it.
     */
    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host activity does not implement FragmentCallback.
        // The back button relies on this reference being set.
        ifragmentCallBack = (FragmentCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = AboutFragBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made each time the view is created. Its fields are read once below
        // and are not observed, so later changes to them do not reach this screen.
        mPresenter = new AboutPresenter(requireContext());
        StatusBarUtils.setTranslucentForActivity(view.findViewById(R.id.status_bar), requireActivity(), true);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.MENU_ABOUT);
        ImageView back = view.findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> ifragmentCallBack.changeFragmentCallback("Live", null));
        ((TextView) view.findViewById(R.id.about_app_title)).setText(mPresenter.appTitle.get());
        TextView sdk = view.findViewById(R.id.about_sdk_version);
        sdk.setText(mPresenter.sdkVersion.get());
        // The SDK version line is hidden when the presenter's value is null or empty, since
        // TextUtils.isEmpty covers both.
        sdk.setVisibility(TextUtils.isEmpty(mPresenter.sdkVersion.get()) ? View.GONE : View.VISIBLE);
        List<PageBean> items = new ArrayList<>();
        for (int resId : ITEMS) {
            // Only the share row can be left out. With sharing disabled, the seven ids give six
            // rows, starting with Rate.
            if (resId == R.string.ABOUT_SHARP_APP && !AppConfigManager.current.enableShareApp()) continue;
            items.add(new PageBean(getString(resId)));
        }
        RecyclerView list = view.findViewById(R.id.about_recycler);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The presenter doubles as the adapter's click target, so taps reach the same instance
        // that supplied the title.
        list.setAdapter(new AboutRecycViewAdapter(R.layout.about_item, items, mPresenter));
    }
}
