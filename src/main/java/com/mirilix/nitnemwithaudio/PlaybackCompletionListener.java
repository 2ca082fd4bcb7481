/*
 * When playback finishes, puts the player controls back in their idle state and loads the track
 * again for the entry in activity.selectedIndex. It hides the pause button, shows the play/stop
 * button, resets the shown time to 00:00 and resets the shared MediaPlayer, then calls the load
 * method that matches the index.
 */
package com.mirilix.nitnemwithaudio;

import android.media.MediaPlayer;
import android.view.View;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final DetailActivity activity;

    PlaybackCompletionListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.pauseButton = activity.findViewById(R.id.media_pause);
        activity.pauseButton.setVisibility(View.GONE);
        activity.playStopButton = activity.findViewById(R.id.ButtonPlayStop);
        activity.playStopButton.setVisibility(View.VISIBLE);
        activity.currentTimeView.setText("00:00");
        // MediaPlayer.reset returns the player to its idle state, so the load method called next
        // must prepare it again before it can play.
        activity.player.reset();
        // Indices 0 to 8 each pick one load method; any other value falls back to loadJapjiSahib,
        // the same as index 0.
        switch (activity.selectedIndex) {
            case 0:
                activity.loadJapjiSahib();
                break;
            case 1:
                activity.loadShabadHazare();
                break;
            case 2:
                activity.loadJaapSahib();
                break;
            case 3:
                activity.loadTavPrasad();
                break;
            case 4:
                activity.loadChaupaiSahib();
                break;
            case 5:
                activity.loadAnandSahib();
                break;
            case 6:
                activity.loadRehrasSahib();
                break;
            case 7:
                activity.loadKirtanSohila();
                break;
            case 8:
                activity.loadArdas();
                break;
            default:
                activity.loadJapjiSahib();
                break;
        }
    }
}
