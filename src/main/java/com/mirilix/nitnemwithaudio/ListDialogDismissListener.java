/*
 * Dialog click listener that finishes the List activity on any button or item press, whatever its
 * which value.
 */
package com.mirilix.nitnemwithaudio;

import android.content.DialogInterface;

class ListDialogDismissListener implements DialogInterface.OnClickListener {
    private final List list;

    ListDialogDismissListener(List list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        list.finish();
    }
}
