/*
 * On every touch event, whatever its action, passes the touched view to seekToProgress and returns
 * false, so the view still handles the event.
 */
package com.mirilix.nitnemwithaudio;

import android.view.MotionEvent;
import android.view.View;

class DetailTouchListenerTwo implements View.OnTouchListener {
    private final DetailActivity activity;

    DetailTouchListenerTwo(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.seekToProgress(view);
        return false;
    }
}
