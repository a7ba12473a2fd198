// Stand-in for the YouTube player 10.x API (com.pierfrancescosoffritti.androidyoutubeplayer:core 10.x), which is
// not served here: a player listener whose callbacks do nothing unless overridden.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public abstract class AbstractYouTubePlayerListener {

    /** Called once the player can take commands. */
    public void onReady(YouTubePlayer youTubePlayer) {
    }
}
