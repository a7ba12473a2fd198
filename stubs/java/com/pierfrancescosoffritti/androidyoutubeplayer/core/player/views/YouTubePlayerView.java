// Stand-in for the YouTube player 10.x API (com.pierfrancescosoffritti.androidyoutubeplayer:core 10.x), which is
// not served here: a FrameLayout holding a WebView that shows YouTube's embedded player, and a full screen
// button. The player is ready once the view is attached; it pauses when its lifecycle stops and is released
// when it is destroyed.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements LifecycleEventObserver {

    private final WebView webView;
    private final List<AbstractYouTubePlayerListener> listeners = new ArrayList<>();
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private boolean ready;
    private boolean fullScreen;
    private int normalWidth;
    private int normalHeight;

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void loadVideo(String videoId, float startSeconds) {
            webView.loadUrl("https://www.youtube.com/embed/" + Uri.encode(videoId) + "?autoplay=1&start=" + (int) startSeconds);
        }

        @Override
        public void pause() {
            webView.evaluateJavascript("var video = document.querySelector('video'); if (video) video.pause();", null);
        }
    };

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageButton fullScreenButton = new ImageButton(context);
        fullScreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullScreenButton.setContentDescription("Full screen");
        fullScreenButton.setOnClickListener(view -> toggleFullScreen());
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** The listener's onReady comes once the player is ready (at once if it already is). */
    public boolean addYouTubePlayerListener(AbstractYouTubePlayerListener listener) {
        if (ready) post(() -> listener.onReady(player));
        return listeners.add(listener);
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ready) return;
        post(() -> {
            ready = true;
            for (AbstractYouTubePlayerListener listener : new ArrayList<>(listeners)) listener.onReady(player);
        });
    }

    /** The view fills its parent until exitFullScreen. */
    public void enterFullScreen() {
        if (fullScreen) return;
        ViewGroup.LayoutParams params = getLayoutParams();
        normalWidth = params.width;
        normalHeight = params.height;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
        fullScreen = true;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) listener.onYouTubePlayerEnterFullScreen();
    }

    public void exitFullScreen() {
        if (!fullScreen) return;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = normalWidth;
        params.height = normalHeight;
        setLayoutParams(params);
        fullScreen = false;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) listener.onYouTubePlayerExitFullScreen();
    }

    public void toggleFullScreen() {
        if (fullScreen) exitFullScreen();
        else enterFullScreen();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            player.pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            release();
        }
    }

    public void release() {
        removeView(webView);
        webView.destroy();
        ready = false;
        listeners.clear();
    }
}
