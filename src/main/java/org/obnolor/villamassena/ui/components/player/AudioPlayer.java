/*
 * Wraps one MediaPlayer in a lazily created shared instance that plays a source and reports its
 * state to a single PlaybackListener. loadSource resets the player and prepares it asynchronously.
 * When preparation finishes, onPrepared starts playback, so the listener sees onPlaying before
 * onPrepared. Completion is forwarded as onPaused and errors as onError.
 */
package org.obnolor.villamassena.ui.components.player;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public final class AudioPlayer implements MediaPlayer.OnPreparedListener {
   public static final org.obnolor.villamassena.ui.components.player.AudioPlayer.AudioPlayerHolder Companion = new org.obnolor.villamassena.ui.components.player.AudioPlayer.AudioPlayerHolder();
   private static AudioPlayer INSTANCE;
   private final MediaPlayer mediaPlayer = new MediaPlayer();
   /**
    * Holds one listener at a time; setListener replaces the previous one, and every callback
    * checks it for null.
    */
   private org.obnolor.villamassena.ui.components.player.AudioPlayer.PlaybackListener listener;

   private AudioPlayer() {
      this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      this.mediaPlayer.setOnPreparedListener(this);
      this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         @Override
         public final void onCompletion(MediaPlayer player) {
            PlaybackListener playbackListener = AudioPlayer.this.listener;
            if (playbackListener != null) {
               playbackListener.onPaused();
            }
         }
      });
      this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
         @Override
         public final boolean onError(MediaPlayer player, int what, int extra) {
            PlaybackListener playbackListener = AudioPlayer.this.listener;
            if (playbackListener != null) {
               playbackListener.onError();
            }
            // Returning false marks the error as unhandled, so MediaPlayer then calls the
            // completion listener and the listener also receives onPaused after onError.
            return false;
         }
      });
   }

   public final MediaPlayer getMediaPlayer() {
      return this.mediaPlayer;
   }

   public final boolean isPlaying() {
      return this.mediaPlayer.isPlaying();
   }

   public final void pause() {
      this.mediaPlayer.pause();
      org.obnolor.villamassena.ui.components.player.AudioPlayer.PlaybackListener playbackListener = this.listener;
      if (playbackListener != null) {
         playbackListener.onPaused();
      }

   }

   public final void play() {
      this.mediaPlayer.start();
      org.obnolor.villamassena.ui.components.player.AudioPlayer.PlaybackListener playbackListener = this.listener;
      if (playbackListener != null) {
         playbackListener.onPlaying();
      }

   }

   public final void loadSource(String source) {
      try {
         // reset returns the player to the idle state, which setDataSource needs, even after an
         // earlier load or error.
         this.mediaPlayer.reset();
         this.mediaPlayer.setDataSource(source);
         // Returns at once; playback starts later from onPrepared.
         this.mediaPlayer.prepareAsync();
      } catch (IOException e) {
         // Reported to the listener as an error, so the controller leaves its loading state.
         e.printStackTrace();
         if (this.listener != null) {
            this.listener.onError();
         }
      }

   }

   public final void setListener(org.obnolor.villamassena.ui.components.player.AudioPlayer.PlaybackListener listener) {
      this.listener = listener;
   }

   public final void stop() {
      // Pausing first makes the listener receive onPaused, which stops the controller's progress
      // updates before the player stops.
      this.pause();
      this.mediaPlayer.stop();
   }

   @Override
   public void onPrepared(MediaPlayer mediaPlayer) {
      this.play();
      org.obnolor.villamassena.ui.components.player.AudioPlayer.PlaybackListener playbackListener = this.listener;
      if (playbackListener != null) {
         playbackListener.onPrepared();
      }

   }

   public static final class AudioPlayerHolder {
      private AudioPlayerHolder() {
      }

      public final AudioPlayer getInstance() {
         if (AudioPlayer.INSTANCE == null) {
            AudioPlayer.INSTANCE = new AudioPlayer();
         }

         return AudioPlayer.INSTANCE;
      }
   }

   /**
    * onPaused covers both a user pause and playback reaching its end.
    */
   public interface PlaybackListener {
      void onError();

      void onPaused();

      void onPlaying();

      void onPrepared();
   }
}
