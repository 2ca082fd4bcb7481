/*
 * Dialog click handler that finishes the given MainActivity for any button or item, ignoring both
 * dialog and which.
 */
package com.mirilix.nitnemwithaudio;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
