/*
 * Shows one puzzle. It observes the puzzle record from PuzzleViewModel, binds the title and
 * buttons, and loads the picture with Glide. It then cuts the loaded picture into shuffled
 * draggable pieces and scatters them along the bottom of the board. Control runs from onCreateView
 * to observeState, then to bindEntity on SUCCESS, then to loadPuzzleImage, then to
 * PuzzleImageListener.onResourceReady, then to a posted PlacePiecesRunnable and finally to
 * placePieces. The view model's piecesLiveData is the shared state: the split fills it,
 * DragTouchListener is handed the same view model, and allPiecesPlaced checks each published list
 * to decide when to show the win screen.
 */
package org.obnolor.villamassena.fragment.puzzles.ui.detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.Collections
import java.util.Random
import javax.inject.Inject
import org.obnolor.villamassena.R
import org.obnolor.villamassena.activity.MainActivity
import org.obnolor.villamassena.binding.FragmentPuzzleBinding
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.di.Injectable
import org.obnolor.villamassena.entity.puzzle.PuzzleEntity
import org.obnolor.villamassena.relations.Draggable
import org.obnolor.villamassena.decoration.DragTouchListener
import org.obnolor.villamassena.util.dpToPx
import org.obnolor.villamassena.util.navigateSafe

class PuzzleFragment : Fragment(), Injectable {

  /**
   * Must be populated before onCreateView, which builds the view model from it. Nothing in this
   * class assigns it.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var binding: FragmentPuzzleBinding

  private lateinit var viewModel: PuzzleViewModel

  /**
   * After a split this holds the same list object the view model published. The in-place shuffle
   * in placePieces therefore also reorders piecesLiveData's value.
   */
  private var puzzlePieces: ArrayList<Draggable>? = null

  private val navArgs: PuzzleFragmentArgs by navArgs()

  /**
   * Runs on every SUCCESS emission, so it can run more than once. The title and buttons are
   * rebound each time, and loadPuzzleImage starts a new Glide request each time.
   */
  private fun bindEntity(binding: FragmentPuzzleBinding, puzzleEntity: PuzzleEntity) {

    val activity = activity as? MainActivity
    // 设置活动的监听器
    binding.setOnSecondClick(BackClickListener(activity))
    // Navigates only when the entity has an artworkId. The id is narrowed with toInt for the
    // generated directions.
    binding.setOnFirstClick(View.OnClickListener {
      puzzleEntity.artworkId?.let { artworkId ->
        it.findNavController().navigateSafe(
          PuzzleFragmentDirections.actionPuzzleFragmentToArtworkFragment(
            artworkId.toInt()
          )
        )
      }
    })

    binding.navigationBar.titleNav.text = puzzleEntity.title

    // With an artwork, the artwork button shows and back gets the plain label. Without one, the
    // button is GONE and back is labelled as a return to the puzzle list.
    puzzleEntity.artworkId?.let {
      binding.btArtwork.visibility = View.VISIBLE
      binding.btBack.text = resources.getString(R.string.back)
    } ?: run {
      binding.btArtwork.visibility = View.GONE
      binding.btBack.text = resources.getString(R.string.back_puzzle_list)
    }

    loadPuzzleImage(binding, puzzleEntity)
  }

  private fun observeState(binding: FragmentPuzzleBinding) {
    binding.lceeView.setOnRetryClickListener { viewModel.piecesResult.refresh() }

    viewModel.piecesResult.observe(viewLifecycleOwner, Observer {
      when (it.status) {
        RequestResult.Status.LOADING -> {
          binding.lceeView.showLoading()
        }
        RequestResult.Status.ERROR -> {
          // A blank title means no entity has been bound yet. An error that arrives after a
          // successful bind therefore leaves the board visible instead of covering it. The
          // message!! throws if an ERROR result carries no message.
          if (binding.navigationBar.titleNav.text.isNullOrBlank()) {
            binding.lceeView.showError(it.message!!)
          }
        }
        RequestResult.Status.SUCCESS -> it.data?.let { puzzleEntity ->
          bindEntity(binding, puzzleEntity)
        }
        else -> {}
      }
    })

    // Fires whenever the view model publishes a list, including right after the first split.
    viewModel.piecesLiveData.observe(viewLifecycleOwner, Observer {
      if (allPiecesPlaced(it)) {
        showWinScreen(binding)
      }
    })
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPuzzleBinding.inflate(inflater, container, false)

    context?.let {
      viewModel = ViewModelProvider(this, viewModelFactory).get(PuzzleViewModel::class.java)

      // Must come before observeState, because piecesResult reads id lazily on first access and
      // the notNull delegate throws if id is still unset.
      viewModel.id = navArgs.puzzleId

      observeState(binding)

      // 启用工具栏上的选项菜单
      setHasOptionsMenu(true)

      val activity = activity as? MainActivity
      // The binding's toolbar becomes the action bar. Its own title is cleared, so the visible
      // title comes only from titleNav.
      activity?.setSupportActionBar(binding.navigationBar.toolbar)

      activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
      activity?.setTitle("")

      binding.navigationBar.iconNav.visibility = View.GONE
    }

    return binding.root
  }

  /**
   * 检查是否所有拼图块都已放置
   */
  fun allPiecesPlaced(puzzlePieces: List<Draggable>): Boolean {
    // Any piece that can still move means the puzzle is unfinished. An empty list returns true.
    for (piece in puzzlePieces) {
      if (piece.canMove) return false
    }
    return true
  }

  /**
   * 对面板中的拼图块进行洗牌和放置
   */
  fun placePieces(binding: FragmentPuzzleBinding, puzzleEntity: PuzzleEntity) {
    if (context != null) {
      // The same count is passed for rows and columns, so the grid is square. For example, 4 gives
      // 16 pieces.
      puzzlePieces = viewModel.splitIntoPieces(
        binding.imageView,
        requireContext(),
        puzzleEntity.puzzlePiece,
        puzzleEntity.puzzlePiece
      )

      puzzlePieces?.let { safePuzzlePieces ->
        val touchListener = DragTouchListener(viewModel)

        /*我们把拼图放在盒子周围，随机的*/
        Collections.shuffle(safePuzzlePieces)

        for (piece in safePuzzlePieces) {
          // Every piece shares one touch listener, and that listener holds the view model.
          piece.setOnTouchListener(touchListener)
          binding.layout.addView(piece)

          // The cast only succeeds when binding.layout is a RelativeLayout.
          val lParams: RelativeLayout.LayoutParams = piece.layoutParams as RelativeLayout.LayoutParams
          // 放到下面外
          lParams.leftMargin = Random().nextInt(binding.layout.width - piece.pieceWidth)
          lParams.topMargin = binding.layout.height - piece.pieceHeight

          // 也应该从上面进行放置
          context?.let {
            // Elevation lifts the pieces above the dimmed picture.
            piece.elevation = dpToPx(10f, it)
            // leftMargin is random in [0, layout width − piece width), and nextInt needs that
            // bound to be positive. For example, 1080 and 270 give 0..809. The top is set 20 dp
            // above the point where the piece would touch the bottom edge.
            lParams.leftMargin = Random().nextInt(binding.layout.width - piece.pieceWidth)
            lParams.topMargin =
              binding.layout.height - piece.pieceHeight - dpToPx(20f, it).toInt()
          }
          piece.layoutParams = lParams
        }
      }
    }
  }

  /**
   * Also used as the retry action after an image failure, so it can run repeatedly for one entity.
   */
  fun loadPuzzleImage(binding: FragmentPuzzleBinding, puzzleEntity: PuzzleEntity) {
    Glide.with(requireContext())
      .load(puzzleEntity.androidOriginalImageUrl)
      .listener(PuzzleImageListener(binding, puzzleEntity))
      .into(binding.imageView)
  }

  private inner class PuzzleImageListener(
    val binding: FragmentPuzzleBinding,
    private val puzzleEntity: PuzzleEntity
  ) : RequestListener<Drawable> {

    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Drawable>?,
      isFirstResource: Boolean
    ): Boolean {
      // Skipped once the fragment has lost its context, because resources needs an attached
      // fragment.
      context?.let {
        binding.lceeView.showError(resources.getString(R.string.network_error))
        // 重试时重新加载图片
        binding.lceeView.setOnRetryClickListener { loadPuzzleImage(binding, puzzleEntity) }
      }
      // Returning false lets Glide carry on with its own failure handling for the target.
      return false
    }

    override fun onResourceReady(
      resource: Drawable?,
      model: Any?,
      target: Target<Drawable>?,
      dataSource: DataSource?,
      isFirstResource: Boolean
    ): Boolean {
      // Returning false lets Glide set the drawable on imageView. When the fragment is detached,
      // nothing else happens.
      return context?.let {
        binding.lceeView.hideAll()
        // Pieces are cut only while none exist, so a reload after they are placed leaves the board
        // untouched.
        if (viewModel.piecesLiveData.value.isNullOrEmpty()) {
          // Posted so it runs after Glide has set the drawable and the view has its size.
          // splitIntoPieces reads imageView.drawable and its matrix, and placement reads the
          // layout's width and height.
          binding.imageView.post(PlacePiecesRunnable())
          // The full picture stays visible but faded, as a guide for placing the pieces.
          binding.imageView.alpha = 0.4f
        }
        return@let false
      } ?: false
    }

    /**
     * 触发放置拼图操作的运行
     */
    private inner class PlacePiecesRunnable : Runnable {
      override fun run() {
        // Two loads of the picture can both post before either runs: the pieces are split once.
        if (viewModel.piecesLiveData.value.isNullOrEmpty()) placePieces(binding, puzzleEntity)
      }
    }
  }

  /**
   * 显示胜利画面并加载GIF
   */
  fun showWinScreen(binding: FragmentPuzzleBinding) {
    binding.win.visibility = View.VISIBLE
    binding.layout.removeAllViews()
    binding.imageView.alpha = 1f

    Glide.with(requireContext())
      .asGif()
      .load(R.raw.game)
      .fitCenter()
      .listener(WinImageListener())
      .into(binding.puzzleImage)
  }

  private class BackClickListener(private val activity: MainActivity?) : View.OnClickListener {
    override fun onClick(v: View) {
      // Does nothing when the host activity is not a MainActivity.
      activity?.onBackPressed()
    }
  }

  /*
   * 充当带有Glide的游戏胜利GIF的监听器
   * 它将其循环次数设置为1
   */
  private class WinImageListener : RequestListener<GifDrawable> {
    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<GifDrawable>?,
      isFirstResource: Boolean
    ): Boolean {
      return false
    }

    override fun onResourceReady(
      resource: GifDrawable?,
      model: Any?,
      target: Target<GifDrawable>?,
      dataSource: DataSource?,
      isFirstResource: Boolean
    ): Boolean {
      // The win animation plays once and then stops.
      resource?.setLoopCount(1)
      return false
    }
  }
}
