/*
 * Implemented by FaceGroupsActivity: there onBack removes the fragment, shows the group list again
 * and reloads the groups, and onFragmentDetach does nothing.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import androidx.fragment.app.Fragment;

/**
 * The parent of a face-intelligence page fragment (a list page, the group editor): told when the
 * page's back is pressed and when the page is detached.
 */
public interface OnFragmentInteractionListener {
    void onBack(Fragment fragment);

    void onFragmentDetach(Fragment fragment);
}
