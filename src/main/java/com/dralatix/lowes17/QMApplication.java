/*
 * Application subclass holding one logon component, created with the application, which base
 * activities fetch on creation.
 */
package com.dralatix.lowes17;

import android.app.Application;

import com.dralatix.conference.logon.QMLogonComponent;

public class QMApplication extends Application {

    public final QMLogonComponent logonComponent = new QMLogonComponent();
}
