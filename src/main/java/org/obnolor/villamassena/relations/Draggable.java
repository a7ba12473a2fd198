/*
 * Stores a puzzle piece's layout data on top of an ImageView. The setters only store values and
 * never trigger a layout or redraw, so code that changes the coordinates or size must move or
 * redraw the view itself. The canMove flag is likewise just read and written by other code.
 */
package org.obnolor.villamassena.relations;

import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * One puzzle piece: its target position (xCoord, yCoord) and size in the puzzle layout. It can be
 * dragged until it is locked on its target.
 */
public final class Draggable extends ImageView {
    /**
     * Starts true, so a new piece can be dragged until some caller sets the flag to false.
     */
    private boolean canMove = true;
    /**
     * Coordinates and size are zero until a caller sets them.
     */
    private int xCoord;
    private int yCoord;
    private int pieceWidth;
    private int pieceHeight;

    public Draggable(Context context) {
        super(context);
        // A null context throws an exception that names the parameter.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final boolean getCanMove() {
        return this.canMove;
    }

    public final void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    public final int getXCoord() {
        return this.xCoord;
    }

    public final void setXCoord(int xCoord) {
        this.xCoord = xCoord;
    }

    public final int getYCoord() {
        return this.yCoord;
    }

    public final void setYCoord(int yCoord) {
        this.yCoord = yCoord;
    }

    public final int getPieceWidth() {
        return this.pieceWidth;
    }

    public final void setPieceWidth(int pieceWidth) {
        this.pieceWidth = pieceWidth;
    }

    public final int getPieceHeight() {
        return this.pieceHeight;
    }

    public final void setPieceHeight(int pieceHeight) {
        this.pieceHeight = pieceHeight;
    }
}
