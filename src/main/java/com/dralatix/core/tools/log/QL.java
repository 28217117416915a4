/*
 * Wraps Android warning logging, tagging each message with the runtime simple class name of the
 * caller object.
 */
package com.dralatix.core.tools.log;

import android.content.Context;
import android.util.Log;

public final class QL {

    private final String mTag;

    private QL(Object caller) {
        // A subclass instance logs under the subclass's own name, not the declaring class.
        mTag = caller.getClass().getSimpleName();
    }

    public static QL with(Context context, Object caller) {
        return new QL(caller);
    }

    public void w(String message) {
        Log.w(mTag, message);
    }
}
