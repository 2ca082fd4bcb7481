/*
 * Click listener that hands every click on its view to the activity's startPlayback, whichever
 * view was clicked.
 */
package com.mirilix.nitnemwithaudio;

import android.view.View;

class DetailClickListenerTwo implements View.OnClickListener {
    private final DetailActivity activity;

    DetailClickListenerTwo(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startPlayback();
    }
}
