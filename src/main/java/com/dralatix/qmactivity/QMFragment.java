/*
 * Support-library fragment base offering a no-op onBeforeReplaced hook for subclasses to override.
 */
package com.dralatix.qmactivity;

import android.support.v4.app.Fragment;

public class QMFragment extends Fragment {

    public void onBeforeReplaced() {}
}
