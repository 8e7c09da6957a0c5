/*
 * Shows a schedule guide with a title and an optional back arrow, both taken from its arguments. A
 * shared-preference flag remembers the user's "don't show again" choice, and isNeedShowGuide reads
 * it so the host can decide whether to show the guide. The "got it" button stores the flag when
 * ticked and then calls the activity if it implements ScheduleGuideCallback.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentScheduleGuideBinding;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

/**
 * The first-use guide over a schedule page. "Got it" hands back to the host
 * ({@link ScheduleGuideCallback}); ticking "don't show again" keeps it from coming back.
 */
public class ScheduleGuideFragment extends Fragment {

    private static final String PREF_NOT_SHOW = "scheduleGuideNotShow";
    private static final String ARG_TITLE = "title";
    private static final String ARG_SHOW_BACK = "showBack";

    public static boolean isNeedShowGuide(Context context) {
        // True until the flag has been stored; a missing preference counts as false, so a new
        // install shows the guide.
        return !SharedPrefsUtils.getBoolean(context, PREF_NOT_SHOW, false);
    }

    /**
     * Arguments are used instead of constructor fields so that the title and back flag survive
     * fragment recreation.
     */
    public static ScheduleGuideFragment newInstance(String title, boolean showBack) {
        ScheduleGuideFragment fragment = new ScheduleGuideFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_SHOW_BACK, showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentScheduleGuideBinding binding = FragmentScheduleGuideBinding.inflate(inflater, container, false);
        // An empty bundle stands in for missing arguments, so the title becomes "" and the back
        // arrow is hidden.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        binding.tvTitle.setText(args.getString(ARG_TITLE, ""));
        binding.ivBack.setVisibility(args.getBoolean(ARG_SHOW_BACK) ? View.VISIBLE : View.GONE);
        // The back arrow acts as the activity's Back key.
        binding.ivBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnGotIt.setText(R.string.IDS_SCHEDULE_GUIDE_GOTIT);
        binding.cbNotShowAgain.setText(R.string.IDS_SCHEDULE_GUIDE_NO_SHOW);
        binding.btnGotIt.setOnClickListener(v -> {
            // The flag is only ever set to true here; unticking later never clears a stored flag.
            if (binding.cbNotShowAgain.isChecked()) {
                SharedPrefsUtils.setBoolean(requireContext(), PREF_NOT_SHOW, true);
            }
            // An activity that does not implement the callback gets no signal, and the guide stays
            // shown.
            if (getActivity() instanceof ScheduleGuideCallback) {
                ((ScheduleGuideCallback) getActivity()).onGotIt();
            }
        });
        return binding.getRoot();
    }
}
