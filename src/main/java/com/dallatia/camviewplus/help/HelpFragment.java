/*
 * Inflates the help layout through data binding, sets up a toolbar whose icon is a back arrow, and
 * fills a vertical list with one row for each HelpModel topic. Tapping a row opens a fullscreen
 * Dialog, and showPage replaces that dialog's content with the topic's page at a given index. Each
 * page's own click handler carries the next index forward, so the dialog needs no state of its
 * own. The host Activity must implement FragmentCallback, because onAttach casts the context to it
 * and the back icon calls it. One helpModel is created with the fragment and shared by the binding
 * and the adapter.
 */
package com.dallatia.camviewplus.help;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.databinding.HelpFragBinding;
import com.dallatia.camviewplus.databinding.HelpItemBinding;

import callback.FragmentCallback;
import statusbar.StatusBarUtils;

/**
 * The Help page of the side menu: the help topics; a topic shows its help screens one after the
 * other (a tap goes on, the last one closes). Back in the toolbar returns to Live.
 */
public class HelpFragment extends BaseFragment {
    private static final String TAG = "HelpFragment";

    private HelpFragBinding mBinding;
    private FragmentCallback ifragmentCallBack;
    private final HelpModel helpModel = new HelpModel();

    public static HelpFragment newInstance() {
        HelpFragment fragment = new HelpFragment();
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
        // Throws ClassCastException if the host does not implement FragmentCallback; because the
        // cast happens at attach, that failure shows before any view exists.
        ifragmentCallBack = (FragmentCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.help_frag, container, false);
        mBinding.setHelpmodel(helpModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setTranslucentForActivity(mBinding.toolbarLayout.statusBar, requireActivity(), true);
        mBinding.toolbarLayout.tvTitle.setText(R.string.MENU_HELP);
        mBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
        // The host is asked to switch to the fragment named "Live" with null as the extra data.
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> ifragmentCallBack.changeFragmentCallback("Live", null));
        mBinding.helpRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Rows are read straight from helpModel.topics by position; the shown code sends no change
        // notifications, which is enough because that list is fixed.
        mBinding.helpRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                HelpItemBinding item = HelpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // An empty anonymous ViewHolder is enough, because each bind finds the title by
                // its id.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                HelpModel.Topic topic = helpModel.topics.get(position);
                ((TextView) holder.itemView.findViewById(R.id.help_item_title)).setText(topic.titleResId);
                // The listener is reset on every bind, so a recycled row opens the topic now at
                // its position and not one it showed before.
                holder.itemView.setOnClickListener(v -> showTopic(topic));
            }

            @Override
            public int getItemCount() {
                return helpModel.topics.size();
            }
        });
    }

    private void showTopic(HelpModel.Topic topic) {
        // Each tap makes a new Dialog with a fullscreen, no-title theme; page 0 is set before
        // show(), so the dialog opens on the first page.
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        showPage(dialog, topic, 0);
        dialog.show();
    }

    /**
     * index must lie within topic.pages. Example: the file topic has two pages, so a tap on page 0
     * shows page 1 and a tap on page 1 dismisses the dialog.
     */
    private void showPage(Dialog dialog, HelpModel.Topic topic, int index) {
        // Inflated with a null parent, so the layout_ attributes on the page's root element are
        // dropped.
        View page = LayoutInflater.from(dialog.getContext()).inflate(topic.pages[index], null);
        page.setOnClickListener(v -> {
            // Example: the live topic has six pages, so taps on indexes 0 to 4 move on and a tap
            // on index 5 closes the dialog.
            if (index + 1 < topic.pages.length) {
                showPage(dialog, topic, index + 1);
            } else {
                dialog.dismiss();
            }
        });
        dialog.setContentView(page);
    }
}
