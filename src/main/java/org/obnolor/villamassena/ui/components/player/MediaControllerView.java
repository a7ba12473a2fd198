/*
 * Drives an audio control panel: a play/pause button, a seek bar, position and duration labels, a
 * loading spinner, an error text and a content area. The constructor binds the views and makes
 * this object the shared AudioPlayer's listener. Player events then switch the panel between
 * loading, content and error states and swap the button icon. While playing, a Handler reposts a
 * runnable that copies the player position into the seek bar and label. Pausing, completion and
 * seek-bar dragging remove it.
 */
package org.obnolor.villamassena.ui.components.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.obnolor.villamassena.R;

public final class MediaControllerView implements View.OnClickListener, AudioPlayer.PlaybackListener {
   /**
    * Created on the constructing thread, so the constructor must run on a thread with a Looper,
    * normally the UI thread. The updater then runs on that thread.
    */
   private final Handler handler;
   private final Runnable progressUpdater;
   private final View controllerLayout;
   private SeekBar positionSeekBar;
   private ImageButton playPauseButton;
   private TextView currentPositionText;
   private TextView durationText;
   private ProgressBar progressBar;
   private RelativeLayout playerContent;
   private TextView errorText;

   public final int getWidth() {
      return this.controllerLayout.getWidth();
   }

   public final void hide() {
      // 8 is View.GONE: hidden and taking no layout space.
      this.controllerLayout.setVisibility(8);
   }

   public final boolean isVisible() {
      return this.controllerLayout.getVisibility() == 0;
   }

   /**
    * Each state method shows exactly one of the error text, content and spinner. The null checks
    * tolerate a layout that lacks one of these views.
    */
   public final void showContent() {
      if (this.errorText != null) {
         TextView errorView = this.errorText;
         errorView.setVisibility(8);
      }

      if (this.playerContent != null) {
         RelativeLayout contentView = this.playerContent;
         contentView.setVisibility(0);
      }

      if (this.progressBar != null) {
         ProgressBar loadingView = this.progressBar;
         loadingView.setVisibility(8);
      }

   }

   public final void showError() {
      if (this.errorText != null) {
         TextView errorView = this.errorText;
         errorView.setVisibility(0);
      }

      if (this.playerContent != null) {
         RelativeLayout contentView = this.playerContent;
         contentView.setVisibility(8);
      }

      if (this.progressBar != null) {
         ProgressBar loadingView = this.progressBar;
         loadingView.setVisibility(8);
      }

   }

   public MediaControllerView(View view, Context context) {
      this.handler = new Handler();
      // Updates the seek bar and position label, repeating while playback runs
      this.progressUpdater = new Runnable() {
         @Override
         public void run() {
            // Example: 125000 ms gives 125 seconds, shown as 02:05. The seek bar uses the same
            // millisecond value, matching its max taken from getDuration.
            int currentPosition = AudioPlayer.Companion.getInstance().getMediaPlayer().getCurrentPosition();
            SeekBar seekBar = MediaControllerView.this.positionSeekBar;
            seekBar.setProgress(currentPosition);
            TextView positionText = MediaControllerView.this.currentPositionText;
            int seconds = currentPosition / 1000;
            String text = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
            positionText.setText(text);
            // Reposts every 15 ms only while playing, so after a pause the loop ends with this
            // pass.
            if (AudioPlayer.Companion.getInstance().isPlaying()) {
               MediaControllerView.this.handler.postDelayed(this, 15L);
            }

         }
      };
      View layout = view.findViewById(R.id.mediaControllerLayout);
      this.controllerLayout = layout;
      new WeakReference<>(context);
      this.bindViews();
   }

   private final void bindListeners() {
      ImageButton button = this.playPauseButton;
      button.setOnClickListener(this);
      SeekBar seekBar = this.positionSeekBar;
      SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops updates during a drag so the runnable does not move the thumb under the user's
            // finger.
            MediaControllerView.this.handler.removeCallbacks(MediaControllerView.this.progressUpdater);
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks only when the drag ends, then restarts updates. If playback is paused, the
            // runnable runs once and stops, leaving the label at the new position.
            AudioPlayer.Companion.getInstance().getMediaPlayer().seekTo(seekBar.getProgress());
            MediaControllerView.this.handler.post(MediaControllerView.this.progressUpdater);
         }
      };
      seekBar.setOnSeekBarChangeListener(listener);
   }

   private final void bindViews() {
      this.playPauseButton = (ImageButton)this.controllerLayout.findViewById(R.id.playPauseButton);
      this.positionSeekBar = (SeekBar)this.controllerLayout.findViewById(R.id.mediaPlayerPosition);
      this.durationText = (TextView)this.controllerLayout.findViewById(R.id.durationText);
      this.errorText = (TextView)this.controllerLayout.findViewById(R.id.error);
      this.playerContent = (RelativeLayout)this.controllerLayout.findViewById(R.id.playerContent);
      this.currentPositionText = (TextView)this.controllerLayout.findViewById(R.id.currentPositionText);
      this.progressBar = (ProgressBar)this.controllerLayout.findViewById(R.id.progressBar);
      AudioPlayer audioPlayer = AudioPlayer.Companion.getInstance();
      // Replaces any listener set by an earlier controller, since the player is shared.
      audioPlayer.setListener(this);
      this.bindListeners();
      // The panel stays in the loading state until the player reports onPrepared or onError.
      this.showLoading();
   }

   private final void togglePlayPause() {
      // Clears an error or loading state before toggling. The icon and progress updates change
      // through the listener callbacks that pause and play trigger.
      this.showContent();
      AudioPlayer instance = AudioPlayer.Companion.getInstance();
      boolean isPlaying = instance.isPlaying();
      AudioPlayer player = AudioPlayer.Companion.getInstance();
      if (isPlaying) {
         player.pause();
      } else {
         player.play();
      }

   }

   @Override
   @SuppressLint({"DefaultLocale"})
   public void onPrepared() {
      this.showContent();
      AudioPlayer instance = AudioPlayer.Companion.getInstance();
      // Uses the same mm:ss format as the position label: 200000 ms becomes 200 seconds, shown as
      // 03:20.
      int durationInSeconds = instance.getMediaPlayer().getDuration() / 1000;
      TextView durationView = this.durationText;
      String text = String.format("%02d:%02d", durationInSeconds / 60, durationInSeconds % 60);
      durationView.setText(text);
   }

   @Override
   public void onPlaying() {
      SeekBar seekBar = this.positionSeekBar;
      // Sets the max only while it is 0, so it comes from the duration once rather than on every
      // resume.
      if (seekBar.getMax() == 0) {
         seekBar = this.positionSeekBar;
         AudioPlayer instance = AudioPlayer.Companion.getInstance();
         seekBar.setMax(instance.getMediaPlayer().getDuration());
      }

      ImageButton button = this.playPauseButton;
      button.setImageResource(android.R.drawable.ic_media_pause);
      // AudioPlayer.onPrepared calls play first, so this loop starts before onPrepared moves the
      // panel out of its loading state.
      this.handler.post(this.progressUpdater);
   }

   @Override
   public void onError() {
      this.showError();
   }

   @Override
   public void onPaused() {
      ImageButton button = this.playPauseButton;
      button.setImageResource(android.R.drawable.ic_media_play);
      // Removing pending updates freezes the position display. This also happens on completion and
      // after an error, through AudioPlayer's callbacks.
      this.handler.removeCallbacks(this.progressUpdater);
   }

   public final void showLoading() {
      if (this.progressBar != null) {
         ProgressBar loadingView = this.progressBar;
         loadingView.setVisibility(0);
      }

      if (this.errorText != null) {
         TextView errorView = this.errorText;
         errorView.setVisibility(8);
      }

      if (this.playerContent != null) {
         RelativeLayout contentView = this.playerContent;
         contentView.setVisibility(8);
      }

   }

   public final void toggleVisibility() {
      int visibility;
      View layout;
      if (this.controllerLayout.getVisibility() == 8) {
         layout = this.controllerLayout;
         visibility = 0;
      } else {
         layout = this.controllerLayout;
         visibility = 8;
      }

      layout.setVisibility(visibility);
   }

   @Override
   public void onClick(View v) {
      if (v.getId() == R.id.playPauseButton) {
         this.togglePlayPause();
      }

   }
}
