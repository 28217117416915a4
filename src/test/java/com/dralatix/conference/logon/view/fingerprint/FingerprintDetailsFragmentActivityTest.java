/*
 * Robolectric tests for the fingerprint details activity and for FragmentUtility's set, enter and
 * fade. A launch with extras must show a fragment whose arguments carry them, a showing toolbar
 * without the up arrow, and a back press that does not finish. A launch without extras must leave
 * the container empty and log a warning. The FragmentUtility tests place a Probe first, apply one
 * change, then check the hook, visibility and back stack.
 */
package com.dralatix.conference.logon.view.fingerprint;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.util.Log;

import com.dralatix.lowes17.R;
import com.dralatix.qmactivity.QMFragment;
import com.dralatix.utility.FragmentUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FingerprintDetailsFragmentActivityTest {

    private static final int CONTAINER = R.id.fragment_container;

    /**
     * setup() drives the activity through create, start and resume, so the fragment and toolbar
     * exist when this returns.
     */
    private static FingerprintDetailsFragmentActivity launch(Intent intent) {
        return Robolectric.buildActivity(FingerprintDetailsFragmentActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheDetailsFragmentBuiltFromTheExtras() {
        FingerprintDetailsFragmentActivity activity = launch(new Intent().putExtra("user", "ada").putExtra("tries", 3));
        Bundle extras = activity.getSupportFragmentManager().findFragmentById(CONTAINER).getArguments();
        assertEquals("ada", extras.getString("user"));
        assertEquals(3, extras.getInt("tries"));
        ActionBar actionBar = activity.getSupportActionBar();
        assertTrue(actionBar.isShowing());
        // Masking with DISPLAY_HOME_AS_UP gives zero only when the up affordance is off.
        assertEquals(0, actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutExtrasShowsNoFragmentAndWarns() {
        FingerprintDetailsFragmentActivity activity = launch(new Intent());
        assertNull(activity.getSupportFragmentManager().findFragmentById(CONTAINER));
        // The tag equals the activity's simple class name, matching how QL builds its tag; get(0)
        // takes the first entry logged under it.
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("FingerprintDetailsFragmentActivity").get(0);
        assertEquals(Log.WARN, warning.type);
        assertEquals("Activity does not have a details fragment.", warning.msg);
    }

    public static class Probe extends QMFragment {
        /**
         * Set by the overridden hook so each test can tell whether it ran.
         */
        boolean replaced;

        @Override
        public void onBeforeReplaced() {
            replaced = true;
        }
    }

    private final Probe first = new Probe();
    private final Probe second = new Probe();
    private FragmentManager fm;

    /**
     * Launches without extras so the container starts empty, installs first, then applies change;
     * each executePendingTransactions call forces the queued transaction to finish before the next
     * step or assertion.
     */
    private void overFirst(Runnable change) {
        fm = launch(new Intent()).getSupportFragmentManager();
        FragmentUtility.set(fm, CONTAINER, first);
        fm.executePendingTransactions();
        change.run();
        fm.executePendingTransactions();
    }

    @Test
    public void setReplacesWithoutBackStack() {
        overFirst(() -> FragmentUtility.set(fm, CONTAINER, second));
        assertTrue(first.replaced && !first.isAdded());
        assertSame(second, fm.findFragmentById(CONTAINER));
        assertEquals(0, fm.getBackStackEntryCount());
    }

    @Test
    public void enterHidesTheCurrentOneUntilItsEntryIsPopped() {
        overFirst(() -> FragmentUtility.enter(fm, CONTAINER, second, true));
        assertTrue(first.replaced && first.isHidden());
        // The back stack entry is named with the incoming fragment's tag.
        assertEquals(second.getTag(), fm.getBackStackEntryAt(0).getName());
        fm.popBackStackImmediate();
        // Popping the entry reverses the transaction: first is shown again and second is removed.
        assertFalse(first.isHidden() || second.isAdded());
    }

    @Test
    public void fadeWithoutBackStackAddsNoEntry() {
        overFirst(() -> FragmentUtility.fade(fm, CONTAINER, second, false));
        assertTrue(first.replaced && first.isHidden() && second.isAdded());
        assertEquals(0, fm.getBackStackEntryCount());
    }
}
