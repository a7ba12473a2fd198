// Stand-in for the YouTube player 10.x API (com.pierfrancescosoffritti.androidyoutubeplayer:core 10.x), which is
// not served here: told when the player view enters or leaves full screen.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

public interface YouTubePlayerFullScreenListener {

    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
