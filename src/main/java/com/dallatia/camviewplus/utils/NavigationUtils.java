/*
 * Routes fragment navigation through one guard, so a repeated tap during a transition cannot crash
 * the screen. Both overloads end in the same controller call; the shorter one passes no arguments.
 */
package com.dallatia.camviewplus.utils;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation from a fragment hosted in a NavHostFragment: runs a nav-graph action of the current
 * destination. A second tap that arrives after the first has already moved on (the action is no
 * longer on the current destination) is ignored instead of throwing.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    public static void navigate(Fragment fragment, @IdRes int actionId) {
        navigate(fragment, actionId, null);
    }

    public static void navigate(Fragment fragment, @IdRes int actionId, @Nullable Bundle args) {
        // findNavController searches the fragment's parents for a NavHostFragment and throws
        // IllegalStateException if it finds none.
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination current = controller.getCurrentDestination();
        // getAction also looks in the destination's parent graphs, so global actions pass this
        // check. With no current destination the call goes ahead to the controller.
        if (current != null && current.getAction(actionId) == null) {
            return;
        }
        controller.navigate(actionId, args);
    }
}
