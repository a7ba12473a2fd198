/*
 * Runs a floating audio-controller bubble drawn over other apps through WindowManager, plus a
 * delete target shown only while dragging. onStartCommand loads the path that setPendingAudioPath
 * left in the companion into the shared AudioPlayer, so setPendingAudioPath has to be called
 * before the service starts. onCreate adds the bubble at the right edge. Its touch listener turns
 * small movements into clicks that toggle the controller and larger ones into drags. On release it
 * either stops the service over the delete zone or snaps the bubble to the nearer side, and
 * onDestroy removes the bubble and stops the player.
 */
package org.obnolor.villamassena.ui.components.player

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import org.obnolor.villamassena.R
import org.obnolor.villamassena.util.dpToPx

/**
 * onClick is the bubble's own listener, reached through performClick when a touch barely moves.
 */
class AudioService : Service(), View.OnClickListener {
    // Views and layout
    private lateinit var rootView: View
    private var windowManager: WindowManager? = null
    private var bubbleLayoutParams: LayoutParams? = null
    private var deleteLayoutParams: LayoutParams? = null

    // Media stuff
    private var audioPath: String? = null

    // Bubble movement information
    private var minX = 0
    /**
     * minX and maxX bound the bubble's x, with maxX being the screen width less dpToPx(60).
     * centerX decides which side a release snaps to.
     */
    private var maxX = 0
    private var centerX = 0
    /**
     * Set only when a WindowManager was found; isInDeleteZone puts the target at 90% of it.
     */
    private var screenHeight = 0

    // View attributes
    private var bubble: MediaControllerView? = null
    private var deleteIcon: ImageView? = null
    /**
     * Tracks whether deleteIcon is attached, so it is added once per drag and removed on release.
     */
    private var deleteVisible = false
    /**
     * Keeps the hover drawable from being reloaded on every move while the finger stays in the
     * zone.
     */
    private var deleteHovered = false

    // Animations stuff
    private val animationDistance = 100
    /**
     * Each animation step moves the starting distance / animationDistance * animationSpeed px, a
     * tenth of the way, and the next step is posted animationSpeed ms later.
     */
    private val animationSpeed = 10

    private val displayMetrics = DisplayMetrics()
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Re-applying the layout params after toggling lets the window pick up the controller's
     * changed size.
     */
    override fun onClick(view: View) {
        bubble!!.toggleVisibility()
        windowManager!!.updateViewLayout(rootView, bubbleLayoutParams)
    }

    override fun onCreate() {
        super.onCreate()

        // Checken permissions
        if (!Settings.canDrawOverlays(applicationContext)) {
            // Without overlay permission addView cannot attach the bubble, so the service stops
            // before inflating anything.
            stopSelf()
            return
        }
        try {
            // Create layout
            rootView =
                LayoutInflater.from(this).inflate(R.layout.audio_player_bubble, null)
            // Before Android O overlays use TYPE_PHONE; from O on they must use
            // TYPE_APPLICATION_OVERLAY.
            val overlayType: Int =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) LayoutParams.TYPE_PHONE
                else LayoutParams.TYPE_APPLICATION_OVERLAY
            // FLAG_NOT_FOCUSABLE leaves key input with the app underneath while the bubble floats.
            bubbleLayoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                overlayType,
                LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            if (windowManager != null) {
                windowManager!!.getDefaultDisplay().getMetrics(displayMetrics)
                // For example, a 1080 px wide screen gives centerX 540 and maxX 1080 minus
                // dpToPx(60).
                maxX = (displayMetrics.widthPixels - dpToPx(60f, this)).toInt()
                minX = 0
                centerX = displayMetrics.widthPixels / 2
                // START|TOP makes x and y offsets from the top-left corner, which the drag and
                // snap math relies on.
                bubbleLayoutParams!!.gravity = Gravity.START or Gravity.TOP
                bubbleLayoutParams!!.x = maxX
                bubbleLayoutParams!!.y = 200
                windowManager!!.addView(rootView, bubbleLayoutParams)
                screenHeight = displayMetrics.heightPixels
            }
            bubble = MediaControllerView(rootView, this)
            val bubbleIcon =
                rootView.findViewById<View>(R.id.bubbleIcon) as ImageView
            deleteIcon = ImageView(this)
            deleteIcon!!.setImageDrawable(
                ResourcesCompat.getDrawable(
                    getResources(),
                    R.drawable.ic_delete,
                    null
                )
            )
            deleteIcon!!.setBackground(
                ResourcesCompat.getDrawable(
                    getResources(),
                    R.drawable.round_semitransparent_background,
                    null
                )
            )
            deleteLayoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                overlayType,
                LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            // verticalMargin 0.1f with BOTTOM gravity lifts the target a tenth of the screen
            // height off the bottom, near the 90% height that isInDeleteZone tests.
            deleteLayoutParams!!.verticalMargin = 0.1f
            deleteLayoutParams!!.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            // The touch listener consumes every DOWN, UP and MOVE, so clicks arrive only through
            // its performClick call.
            rootView.setOnClickListener(this)
            rootView.setOnTouchListener(object : View.OnTouchListener {
                private var paramX = 0
                private var paramY = 0
                private var touchX = 0f
                private var touchY = 0f
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // When the bubble rests at maxX with the controller showing, the drag
                            // starts from x minus the controller's width.
                            paramX = if (bubbleLayoutParams!!.x == maxX) {
                                if (bubble!!.isVisible()) bubbleLayoutParams!!.x - bubble!!.getWidth() else bubbleLayoutParams!!.x
                            } else {
                                bubbleLayoutParams!!.x
                            }
                            paramY = bubbleLayoutParams!!.y
                            touchX = event.rawX
                            touchY = event.rawY
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            // The target comes down before the zone test, so it never stays on
                            // screen after a release.
                            if (deleteVisible) {
                                windowManager!!.removeView(deleteIcon)
                                deleteVisible = false
                            }
                            // A release inside the zone ends the service, and onDestroy then
                            // removes the bubble and stops playback.
                            if (isInDeleteZone(event)) {
                                stopSelf()
                                return true
                            }
                            val diffX: Int = Math.abs((event.rawX - touchX).toInt())
                            val diffY: Int = Math.abs((event.rawY - touchY).toInt())
                            // Under 10 px in both axes counts as a tap; for example, a 6 px wobble
                            // still toggles the controller.
                            if (diffX < 10 && diffY < 10) {
                                v.performClick()
                            }
                            // Only an IllegalArgumentException thrown while starting the snap is
                            // swallowed, and the touch is still consumed.
                            try {
                                snapToSide(event.rawX)
                            } catch (ignored: IllegalArgumentException) {
                            }
                            return true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val touchDiffX: Int = Math.abs((event.rawX - touchX).toInt())
                            val touchDiffY: Int = Math.abs((event.rawY - touchY).toInt())
                            // Moves of 10 px or less are ignored, so a tap neither shifts the
                            // bubble nor shows the target.
                            if (touchDiffX > 10 || touchDiffY > 10) {
                                if (bubble!!.isVisible()) {
                                    bubble!!.hide()
                                }
                                // The position is absolute, not incremental: the start position
                                // plus total finger travel. For example, paramX 900 and a 150 px
                                // drag to the left give x 750.
                                bubbleLayoutParams!!.x = paramX + (event.rawX - touchX).toInt()
                                bubbleLayoutParams!!.y = paramY + (event.rawY - touchY).toInt()
                                // The first real move only adds the target; hover checks begin on
                                // the next move.
                                if (!deleteVisible) {
                                    windowManager!!.addView(deleteIcon, deleteLayoutParams)
                                    deleteVisible = true
                                } else {
                                    if (isInDeleteZone(event)) {
                                        if (!deleteHovered) {
                                            deleteIcon!!.setImageDrawable(
                                                ResourcesCompat.getDrawable(
                                                    getResources(),
                                                    R.drawable.ic_delete_on_hover,
                                                    null
                                                )
                                            )
                                            deleteHovered = true
                                        }
                                    } else {
                                        deleteIcon!!.setImageDrawable(
                                            ResourcesCompat.getDrawable(
                                                getResources(),
                                                R.drawable.ic_delete,
                                                null
                                            )
                                        )
                                        deleteHovered = false
                                    }
                                }
                                windowManager!!.updateViewLayout(rootView, bubbleLayoutParams)
                            }
                            return true
                        }
                    }
                    return false
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            stopSelf()
        }
    }

    /**
     * A square hit box of plus or minus dpToPx(45) around (centerX, 90% of screenHeight). For
     * example, width 1080, height 2000 and a 90 px threshold accept x 450 to 630 and y 1710 to
     * 1890.
     */
    private fun isInDeleteZone(event: MotionEvent): Boolean {
        val threshold: Int = dpToPx(45f, this).toInt()
        val posX = centerX
        val posY = screenHeight * 90 / 100
        return event.rawX <= posX + threshold && event.rawX >= posX - threshold && event.rawY <= posY + threshold && event.rawY >= posY - threshold
    }

    /**
     * True within amountToMove of either side, where the animation jumps straight to its
     * destination instead of stepping.
     */
    private fun isNearEdge(amountToMove: Float): Boolean {
        return bubbleLayoutParams!!.x < amountToMove || bubbleLayoutParams!!.x > maxX - amountToMove
    }

    /**
     * Ends the animation loop, and makes animateBubbleTo do nothing when the bubble already rests
     * at an edge.
     */
    private val isAtEdge: Boolean
        get() = bubbleLayoutParams!!.x == minX || bubbleLayoutParams!!.x == maxX

    /**
     * The side is chosen by where the finger was lifted, not by where the bubble is.
     */
    private fun snapToSide(touchedXPosition: Float) {
        if (touchedXPosition < centerX) {
            animateBubbleTo(0)
        } else {
            // maxX itself, so animateBubbleTo sees equality and moves right.
            animateBubbleTo(maxX)
        }
    }

    /**
     * The step size is fixed from the starting distance. For example, x 500 toward 0 steps 50 px
     * every 10 ms and reaches 0 after ten steps. The bubble moves right only when the destination
     * is maxX; any other destination moves it left.
     */
    private fun animateBubbleTo(destinationX: Int) {
        val amountToMove: Float =
            (Math.abs(destinationX - bubbleLayoutParams!!.x).toFloat() / animationDistance
                    * animationSpeed)
        val signToMove = if (destinationX == maxX) +1 else -1
        // Handler() binds to the calling thread's looper, which is the thread delivering the touch
        // event.
        val handler = Handler()
        handler.post(object : Runnable {
            override fun run() {
                if (!isAtEdge) {
                    if (isNearEdge(amountToMove)) {
                        bubbleLayoutParams!!.x = destinationX
                        windowManager!!.updateViewLayout(rootView, bubbleLayoutParams)
                    } else {
                        bubbleLayoutParams!!.x += (amountToMove * signToMove).toInt()
                        windowManager!!.updateViewLayout(rootView, bubbleLayoutParams)
                        // Reposts itself until isNearEdge or isAtEdge ends the loop.
                        handler.postDelayed(this, animationSpeed.toLong())
                    }
                }
            }
        })
    }

    /**
     * Stops the shared player as well, so leaving through the delete zone or any stopSelf also
     * ends playback.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Only a bubble that was added (it then has a parent) is removed.
        windowManager?.takeIf { rootView.parent != null }?.removeView(rootView)
        // Vaciar audio player
        AudioPlayer.Companion.getInstance()?.stop()
        // The player outlives the service: it lets go of this bubble's controller.
        AudioPlayer.Companion.getInstance()?.setListener(null)
    }

    /**
     * The path is read from the companion on every start and is not cleared here, so a restart
     * reloads the same one.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        audioPath = pendingAudioPath
        if (audioPath != null) {
            // Cargar audio file a partir del path
            try {
                // A load failure only shows the network error toast; the service and bubble stay
                // up.
                AudioPlayer.Companion.getInstance()?.loadSource(audioPath)
            } catch (e: Exception) {
                Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show()
            }
        } else {
            // With no path, it reports a reading error and stops, which leads to onDestroy.
            Toast.makeText(this, R.string.audio_reading_error, Toast.LENGTH_SHORT).show()
            stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * A static hand-off for the path, because onStartCommand takes it from here and not from the
     * intent.
     */
    companion object ServiceCompanion {
        private var pendingAudioPath: String? = null

        fun setPendingAudioPath(path: String?) {
            pendingAudioPath = path
        }
    }
}
