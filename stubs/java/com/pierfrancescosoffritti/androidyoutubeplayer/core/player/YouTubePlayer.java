// Stand-in for the YouTube player 10.x API (com.pierfrancescosoffritti.androidyoutubeplayer:core 10.x), which is
// not served here: the player handed to onReady, with the members the app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {

    void loadVideo(String videoId, float startSeconds);

    void pause();
}
