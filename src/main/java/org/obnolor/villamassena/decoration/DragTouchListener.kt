/*
 * Lets the user drag a puzzle-piece view by rewriting its RelativeLayout margins, and locks the
 * piece once it is dropped near its target. On press it records the finger's offset from the
 * view's margins. On move it keeps that offset. On release it snaps the piece to xCoord/yCoord if
 * it is close enough, turns off canMove and re-posts piecesLiveData. The offsets are kept between
 * events, so a drag needs ACTION_DOWN before ACTION_MOVE.
 */
package org.obnolor.villamassena.decoration

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import org.obnolor.villamassena.fragment.puzzles.ui.detail.PuzzleViewModel
import org.obnolor.villamassena.relations.Draggable

class DragTouchListener(private val viewModel: PuzzleViewModel?) : View.OnTouchListener {

    /**
     * Gap between the raw touch point and the view's margins at ACTION_DOWN. Subtracting it while
     * moving stops the piece from jumping so that its corner sits under the finger.
     */
    private var offsetX: Float = 0.toFloat()
    private var offsetY: Float = 0.toFloat()

    // Moves the child to the first position of its parent
    fun bringChildToFront(child: View) {
        // In a ViewGroup, index 0 is drawn first, so a piece re-added there is drawn beneath its
        // siblings.
        val parent = child.getParent()
        parent?.let {
            if (parent is ViewGroup) {
                val group = parent as ViewGroup
                group.removeView(child)
                group.addView(child, 0)
            }
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Raw coordinates are screen-based, not view-based, so they stay steady while the view
        // itself moves.
        val X = motionEvent.getRawX()
        val Y = motionEvent.getRawY()

        // Snap distance: a tenth of the view's diagonal
        val piece = Math.sqrt(Math.pow(view.width.toDouble(), 2.0) + Math.pow(view.height.toDouble(), 2.0)) / 10

        val draggableView = view as Draggable

        // A snapped piece has canMove false, so every later event is consumed without moving it.
        if (!draggableView.canMove) return true

        // This cast needs the view's layout params to be RelativeLayout params; any other type
        // throws here.
        val layoutParams = view.getLayoutParams() as RelativeLayout.LayoutParams

        when (motionEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                offsetX = X - layoutParams.leftMargin
                offsetY = Y - layoutParams.topMargin
                draggableView.bringToFront()
            }
            MotionEvent.ACTION_MOVE -> {
                layoutParams.leftMargin = (X - offsetX).toInt()
                layoutParams.topMargin = (Y - offsetY).toInt()

                view.setLayoutParams(layoutParams)
            }
            MotionEvent.ACTION_UP -> {
                val deltaX = Math.abs(draggableView.xCoord - layoutParams.leftMargin)
                val deltaY = Math.abs(draggableView.yCoord - layoutParams.topMargin)

                // Each axis is tested on its own against piece. A 300x400 view has a diagonal of
                // 500, so piece is 50. A drop 30 px right and 40 px down of the target snaps,
                // while 60 px off on either axis does not.
                if (deltaX <= piece && deltaY <= piece) {
                    layoutParams.leftMargin = draggableView.xCoord
                    layoutParams.topMargin = draggableView.yCoord
                    draggableView.setLayoutParams(layoutParams)
                    draggableView.canMove = false
                    bringChildToFront(draggableView as View)
                    // Setting the value to itself changes nothing in the data but still notifies
                    // LiveData observers that a piece has locked.
                    viewModel?.piecesLiveData?.value = viewModel.piecesLiveData.value
                }
            }
        }

        return true
    }
}
