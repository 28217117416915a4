/*
 * Base for activities that show one fragment in a container below a toolbar. onCreate stores the
 * application context and the application's logon component, then inflates the layout named by
 * getActivityLayout. setupActivity is not called here; a subclass calls it after onCreate, once
 * that layout exists, so the toolbar view can become the action bar before bindFragments runs.
 * Fragments are swapped through setFragmentContent and read back by type.
 */
package com.dralatix.qmactivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.dralatix.lowes17.QMApplication;
import com.dralatix.lowes17.R;
import com.dralatix.utility.FragmentUtility;

public abstract class QMToolbarFragmentActivity extends AppCompatActivity {

    protected Context qmContext;
    protected Object qmComponent;

    protected abstract int getActivityLayout();

    protected abstract void bindFragments();

    protected abstract void bindContents();

    protected abstract void styleViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qmContext = getApplicationContext();
        qmComponent = ((QMApplication) getApplication()).logonComponent;
        setContentView(getActivityLayout());
    }

    protected void setupActivity() {
        setSupportActionBar(findViewById(R.id.toolbar));
        bindFragments();
    }

    protected void setFragmentContent(QMFragment fragment) {
        FragmentUtility.set(getSupportFragmentManager(), R.id.fragment_container, fragment);
    }

    protected <F extends QMFragment> F getCurrentFragmentContent(Class<F> type) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Yields null both when the container is empty and when it holds a fragment of another
        // type.
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }
}
