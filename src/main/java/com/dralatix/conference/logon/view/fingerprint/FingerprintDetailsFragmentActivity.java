/*
 * Shows a fingerprint details screen whose fragment is supplied by the logon component from the
 * launching intent's extras, with up and back navigation both turned off. onCreate runs the base
 * creation, then hides the up button, then reads the fragment currently in the content area back
 * into mFragment.
 */
package com.dralatix.conference.logon.view.fingerprint;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.dralatix.conference.logon.QMLogonComponent;
import com.dralatix.core.tools.log.QL;
import com.dralatix.lowes17.R;
import com.dralatix.qmactivity.QMFragment;
import com.dralatix.qmactivity.QMToolbarFragmentActivity;

public class FingerprintDetailsFragmentActivity extends QMToolbarFragmentActivity {

    private QMFragment mFragment;

    @Override
    protected int getActivityLayout() {
        return R.layout.list_fragment_activity_basic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivity();
        bindContents();
        styleViews();
    }

    @Override
    protected void bindFragments() {
        // The cast requires qmComponent to be a QMLogonComponent, and the extras are passed
        // through unchanged, so the component alone decides which fragment is built.
        mFragment = ((QMLogonComponent)qmComponent).getFingerprintDetailFragment(getIntent().getExtras());
        if (mFragment != null) {
            setFragmentContent(mFragment);
        }else{
            // No content fragment is set in this case; only a warning is logged.
            QL.with(qmContext, this).w("Activity does not have a details fragment.");
        }
    }

    @Override
    protected void setupActivity() {
        super.setupActivity();
        ActionBar ab = getSupportActionBar();

        // The bar is changed only when it exists and is showing, so an absent or hidden bar is
        // left alone.
        if (ab != null && ab.isShowing()) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setHomeButtonEnabled(false);
        }
    }

    @Override
    protected void styleViews() {}

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {}

    @Override
    protected void bindContents(){
        // Replaces whatever bindFragments stored with the fragment actually present in the content
        // area.
        mFragment = getCurrentFragmentContent(QMFragment.class);
    }

}
