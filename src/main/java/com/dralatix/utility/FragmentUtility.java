/*
 * Places a fragment in a container with one support-library transaction, first notifying and
 * hiding whichever QMFragment currently fills that container. set swaps the new fragment in with
 * replace, while enter and fade add it on top with slide or fade animations and can put it on the
 * back stack. The back stack entry takes the fragment's random tag as its name. Every path commits
 * with state loss allowed.
 */
package com.dralatix.utility;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dralatix.lowes17.R;
import com.dralatix.qmactivity.QMFragment;

import java.util.UUID;

public final class FragmentUtility {

    // *** private ***

    private static <F extends QMFragment> F getCurrentFragmentForContainer(FragmentManager fm, int containerId, Class<F> type) {
        Fragment fragment = fm.findFragmentById(containerId);
        F currentFragment = null;
        try {
            // Casting null gives null, and a fragment of another type throws ClassCastException,
            // which is caught here, so callers get null and skip the notify-and-hide step.
            currentFragment = type.cast(fragment);
        } catch (Exception e) {
            // fragment in the container is not of the requested type
        }
        return currentFragment;
    }


    public static void set(FragmentManager fm, int containerId, Fragment fragment) {
        FragmentTransaction ft = fm.beginTransaction();
        QMFragment currentFragment = getCurrentFragmentForContainer(fm, containerId, QMFragment.class);
        if (currentFragment != null) {
            // Runs before the commit, while the old fragment is still in the container.
            currentFragment.onBeforeReplaced();
            ft.hide(currentFragment);
        }
        String tag = generateTag();
        // Replace removes the fragments already in the container, and no back stack entry is made,
        // so Back cannot bring the old one back.
        ft.replace(containerId, fragment, tag);

        //Allows the commit after the activity state is saved to avoid IllegalStateExceptions
        ft.commitAllowingStateLoss();
    }

    public static void enter(FragmentManager fm, int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = fm.beginTransaction();
        QMFragment currentFragment = getCurrentFragmentForContainer(fm, containerId, QMFragment.class);
        // The last two animations play when this entry is popped, so the hidden fragment slides
        // back in from the left.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        if (currentFragment != null) {
            currentFragment.onBeforeReplaced();
            ft.hide(currentFragment);
        }
        String tag = generateTag();
        // Add keeps the old fragment attached but hidden, so popping the back stack can show it
        // again.
        ft.add(containerId, fragment, tag);
        if (addToBackStack) {
            // Naming the entry with the tag ties it to the fragment added under that tag.
            ft.addToBackStack(tag);
        }

        //Allows the commit after the activity state is saved to avoid IllegalStateExceptions
        ft.commitAllowingStateLoss();
    }

    public static void fade(FragmentManager fm, int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = fm.beginTransaction();
        QMFragment currentFragment = getCurrentFragmentForContainer(fm, containerId, QMFragment.class);
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        if (currentFragment != null) {
            currentFragment.onBeforeReplaced();
            ft.hide(currentFragment);
        }
        String tag = generateTag();
        ft.add(containerId, fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }

        //Allows the commit after the activity state is saved to avoid IllegalStateExceptions
        ft.commitAllowingStateLoss();
    }


    public static String generateTag() {
        // A random UUID gives each added fragment its own tag.
        return UUID.randomUUID().toString();
    }
}
