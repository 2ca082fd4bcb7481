package com.mirilix.nitnemwithaudio;

/**
 * Each run calls the activity's updateProgress and holds no state beyond the activity reference.
 */
class RefreshRunnable implements Runnable {
    private final DetailActivity activity;

    RefreshRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateProgress();
    }
}
