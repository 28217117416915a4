/*
 * Builds a fragment that carries the given extras as its arguments, or returns null when no extras
 * are given.
 */
package com.dralatix.conference.logon;

import android.os.Bundle;

import com.dralatix.qmactivity.QMFragment;

public class QMLogonComponent {

    public QMFragment getFingerprintDetailFragment(Bundle extras) {
        if (extras == null) {
            return null;
        }
        QMFragment fragment = new QMFragment();
        fragment.setArguments(extras);
        return fragment;
    }
}
