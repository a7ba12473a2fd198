/*
 * Holds the puzzle id, the repository stream for that puzzle and the list of cut pieces. It also
 * cuts the picture shown in an ImageView into a grid of Draggable pieces. getImageContentBounds
 * works out where the scaled picture lies inside the view. splitIntoPieces rescales the bitmap to
 * that size, crops whatever falls outside the view, slices it row by row and records each piece's
 * target position in the parent's coordinates. The list is published through piecesLiveData, which
 * the fragment observes.
 */
package org.obnolor.villamassena.fragment.puzzles.ui.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlin.properties.Delegates
import org.obnolor.villamassena.relations.Draggable
import org.obnolor.villamassena.artist.repository.PuzzleRepository

class PuzzleViewModel @Inject constructor(
  repository: PuzzleRepository
) : ViewModel() {

  /**
   * Must be set before piecesResult is first read. Reading it while unset throws
   * IllegalStateException.
   */
  var id by Delegates.notNull<Int>()

  /**
   * The repository is called once, with whatever id holds at first access. Later changes to id
   * have no effect on it.
   */
  val piecesResult by lazy { repository.observeGame(id) }

  /**
   * Its value stays null until the first split assigns a list.
   */
  val piecesLiveData by lazy { MutableLiveData<ArrayList<Draggable>>() }

  /**
   * 查找ImageView中实际图像内容的坐标和大小
   */
  private fun getImageContentBounds(imageView: ImageView?): IntArray {
    // Stays all zeros when the view or its drawable is null.
    val actualResults = IntArray(4) // 0-1: x, y of top-left corner, 2-3: width, height
    imageView?.takeIf { it.drawable != null }?.let { safeImageView ->
      val matrix = FloatArray(9)
      // 获取当前缩放比例
      safeImageView.imageMatrix.getValues(matrix)

      val scale = matrix[Matrix.MSCALE_X]
      val scaleY = matrix[Matrix.MSCALE_Y]

      // 获取原始大小
      val computedSize = safeImageView.drawable.run { intrinsicWidth to intrinsicHeight }

      // Example: a 1000×500 picture at scale 0.8 gives a content size of 800×400.
      val actualWidth = Math.round(computedSize.first * scale)
      val actualHeight = Math.round(computedSize.second * scaleY)

      // 设置结果
      actualResults[2] = actualWidth
      actualResults[3] = actualHeight

      // 计算原点
      actualResults[0] = (safeImageView.width - actualWidth) / 2
      // Assumes the content is centred in the view. In a 600×600 view, 800×400 content gives an
      // origin of (−100, 100).
      actualResults[1] = (safeImageView.height - actualHeight) / 2
    }
    return actualResults
  }

  fun splitIntoPieces(imageView: ImageView, context: Context, verticalCount: Int, horizontalCount: Int): ArrayList<Draggable>? {
    val splitBitmaps = ArrayList<Draggable>()

    // The cast only succeeds when the loaded drawable is a BitmapDrawable.
    val bitmap = (imageView.drawable as BitmapDrawable).bitmap

    val actualResults = getImageContentBounds(imageView)

    val (startPointX, startPointY, actualWidth, actualHeight) = actualResults

    // 设置实际高度
    val bmpWidth = actualWidth - startPointX.coerceAtMost(0).absoluteValue * 2

    // A negative offset (the part cut off by the view) is trimmed from both sides. Example:
    // content 800 wide with origin -100 leaves 600; a letterboxed image (origin > 0) keeps it all.
    val bmpHeight = actualHeight - startPointY.coerceAtMost(0).absoluteValue * 2

    // The bitmap is scaled to its on-screen size and then cut to the visible part. For 800×400
    // content at origin (−100, 100), the crop starts at x 100 and keeps 600×400.
    val actualBitmap = Bitmap.createBitmap(
      Bitmap.createScaledBitmap(bitmap, actualWidth, actualHeight, true),
      startPointX.coerceAtMost(0).absoluteValue,
      startPointY.coerceAtMost(0).absoluteValue,
      bmpWidth,
      bmpHeight
    )

    // 计算拼图宽度和高度
    val bmpPieceWidth = bmpWidth / horizontalCount
    // Integer division drops remainder pixels at the right and bottom edges. For example, 601 / 4
    // gives 150, so one column of pixels belongs to no piece.
    val bmpPieceHeight = bmpHeight / verticalCount

    // 剪切位图
    var bmpPieceCoordX = 0
    var bmpPieceCoordY = 0

    // Pieces are produced row by row. X goes back to 0 at the start of each row, and Y advances by
    // one piece height.
    for (verCount in 0 until verticalCount) {
      for (horCount in 0 until horizontalCount) {
        val bitmapPiece = Bitmap.createBitmap(
          actualBitmap,
          bmpPieceCoordX,
          bmpPieceCoordY,
          bmpPieceWidth,
          bmpPieceHeight
        )

        // 创建一个Draggable传入bitmap
        with(Draggable(context)) {
          // 设置图像位图
          setImageBitmap(bitmapPiece)

          // Target position is the piece's offset in the image, shifted by the view's position in
          // its parent and by the margin of a letterboxed image.
          xCoord = imageView.left + startPointX.coerceAtLeast(0) + bmpPieceCoordX
          yCoord = imageView.top + startPointY.coerceAtLeast(0) + bmpPieceCoordY

          // 设置拼图块的目标和实际边界
          pieceWidth = bmpPieceWidth
          pieceHeight = bmpPieceHeight
          splitBitmaps.add(this)
        }

        bmpPieceCoordX += bmpPieceWidth
      }

      bmpPieceCoordX = 0
      bmpPieceCoordY += bmpPieceHeight
    }

    // setValue must run on the main thread. It notifies the fragment's piecesLiveData observer.
    piecesLiveData.value = splitBitmaps

    // Returns the same list object that was just published, not a copy.
    return piecesLiveData.value
  }
}
