/*
 * Shows the detail screen for one spotlight. The id from the navigation arguments goes to the view
 * model, and each successful result it emits is bound into the views: the title, header image and
 * description, then either a YouTube player or the poster image. The player's fullscreen callbacks
 * keep isFullscreen up to date, and both the toolbar's up action and the system back button go
 * through navigateUp, so back leaves fullscreen before it pops the navigation stack. View lookups
 * go through an id-keyed cache that is emptied in onDestroyView, because cached views belong to
 * the view hierarchy being destroyed.
 */
package org.obnolor.villamassena.fragment.spotlights.ui.detail

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import javax.inject.Inject
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout
import org.obnolor.androidtools.activity.VisibleStateActivity
import org.obnolor.androidtools.activity.FragmentContentActivity
import org.obnolor.mediaslide.MediaGalleryFragment
import org.obnolor.mediaslide.model.Media
import org.obnolor.villamassena.R
import org.obnolor.villamassena.activity.MainActivity
import org.obnolor.villamassena.binding.FragmentSpotlightBinding
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.di.Injectable
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity
import org.obnolor.villamassena.image.ImageLoader
import org.obnolor.villamassena.util.YoutubeUrlParser
import org.obnolor.villamassena.util.dpToPx

class SpotlightFragment : Fragment(), Injectable {

    /**
     * This is a lateinit injected field, so it must be assigned before onCreateView reads it, or
     * an UninitializedPropertyAccessException is thrown.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SpotlightViewModel
    /**
     * This is resolved lazily when onCreateView first reads it, and ArgumentsProvider makes a
     * missing arguments bundle throw rather than produce null.
     */
    private val navArgs: SpotlightFragmentArgs by NavArgsLazy(SpotlightFragmentArgs::class, ArgumentsProvider(this))
    private lateinit var binding: FragmentSpotlightBinding
    /**
     * This is true only between the player's enter and exit fullscreen callbacks, and navigateUp
     * reads it to choose between leaving fullscreen and navigating.
     */
    private var isFullscreen = false
    /**
     * Only non-null lookups are stored, so an id that was not found is searched again on the next
     * call.
     */
    private var viewsById = hashMapOf<Int, View>()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentSpotlightBinding.inflate(inflater, container, false)

        // Without a context all of this setup is skipped, and the inflated but unbound frame is
        // still returned.
        if (context != null) {
            viewModel = ViewModelProvider(this, viewModelFactory).get(SpotlightViewModel::class.java)
            viewModel.id = navArgs.spotlightId
            // The observer is tied to viewLifecycleOwner, so results are no longer delivered once
            // the view is destroyed.
            observeSpotlight(binding)
            setHasOptionsMenu(true)

            // Ties the player to this view's lifecycle, so it is released with the view.
            viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)

            /* Navigation setup. */
            val activity: MainActivity? = activity as? MainActivity
            // This is null unless the host is a MainActivity, and a null controller skips the app
            // bar configuration below.
            val navController: NavController? = activity?.let { Navigation.findNavController(it, R.id.nav_fragment) }

            /* We set up the toolbar to take the place of the action bar. */
            activity?.setSupportActionBar(binding.toolbar)

            // It stays null when there is no controller or graph, which skips
            // setupActionBarWithNavController.
            val configuration: AppBarConfiguration?
            if (navController != null) {
                val navGraph: NavGraph? = navController.graph
                configuration = navGraph?.let {
                    val configBuilder = AppBarConfiguration.Builder(it)
                    // The value of build() is the result of both let blocks, so configuration
                    // holds the finished AppBarConfiguration.
                    configBuilder.let { conf ->
                        conf.setDrawerLayout(null)
                        // This runs when the controller cannot navigate up any further; it routes
                        // through navigateUp and returns false, so the up action is reported as
                        // not handled.
                        conf.setFallbackOnNavigateUpListener {
                            navigateUp()
                            false
                        }.build()
                    }
                }
            } else {
                configuration = null
            }

            /* Build App bar configuration and set up Navigation + ActionBar. */
            if (navController != null && configuration != null && activity != null) {
                NavigationUI.setupActionBarWithNavController(activity, navController, configuration)
            }

            /* We set up the action bar. */
            activity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)

            /* We override the back button of the Android OS to use the navigateUp() function. */
            requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        // Because the callback is created enabled, it replaces the default back
                        // handling for as long as the view lifecycle lasts, and back then follows
                        // the same path as the up button.
                        override fun handleOnBackPressed() {
                            navigateUp()
                        }
                    })

        }
        return binding.frame
    }

    /**
     * Fills the views from a single spotlight; the title and header image go through the view
     * cache, while the player, poster and description are reached through the binding.
     */
    private fun bindContent(b: FragmentSpotlightBinding, spotlight: SpotlightEntity) {

        setToolbarTitle(spotlight.title)
        loadHeaderImage(spotlight.originalImageUrl)
        setTitleTypeface(Typeface.BOLD)
        b.description.text = spotlight.detail


        // A youtube value that is null, empty or blank takes the poster branch; any other value
        // shows the player and hides the poster.
        if (!spotlight.youtube.isNullOrBlank()) {
            // Then we only prepare and show the YouTube player.
            b.youtubePlayerView.visibility = View.VISIBLE
            b.iconNavHeader.visibility = View.GONE

            val videoID = YoutubeUrlParser.parse(spotlight.youtube)

            // If the parsed id is null or blank, the player stays visible but no video is ever
            // loaded into it.
            if (!videoID.isNullOrBlank()) {
                b.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // Loading starts at 0 seconds and the player is paused right away, so the
                        // video is cued up without playing on.
                        youTubePlayer.loadVideo(videoID, 0.0f)
                        youTubePlayer.pause()
                    }
                })
            }

            b.youtubePlayerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
                override fun onYouTubePlayerEnterFullScreen() {
                    // Force the refresh of the UI:
                    val layoutParams = b.appbarLayout.layoutParams
                    // The app bar is stretched to fill its parent so the player can take up the
                    // whole screen.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    b.appbarLayout.layoutParams = layoutParams
                    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    setFullscreen(true)
                    b.fakeToolbarTitle.visibility = View.GONE

                    // Set requested orientation to be unspecified so that both horizontal
                    // or vertical orientation is possible.
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    b.nestedScrollView.isVerticalScrollBarEnabled = false

                    // Disable scrolling behavior (so that the full screen player will stay in correct position.).
                    b.collapsingToolbarLayout.isTitleEnabled = false
                    b.toolbar.visibility = View.GONE

                    // Every touch on the coordinator is consumed, so the layout cannot be scrolled
                    // while the video is fullscreen.
                    b.coordinator.setOnTouchListener { _, _ -> true }
                }

                override fun onYouTubePlayerExitFullScreen() {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    // On exit, orientation is locked back to portrait, which undoes the
                    // unspecified orientation set on entry.
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                    b.fakeToolbarTitle.visibility = View.INVISIBLE
                    val layoutParams = b.appbarLayout.layoutParams
                    // The 265dp height is converted to pixels by dpToPx and truncated to an Int.
                    layoutParams.height = dpToPx(265f, requireContext()).toInt()
                    b.appbarLayout.layoutParams = layoutParams

                    // Restore default setting once we leave fullscreen.
                    b.collapsingToolbarLayout.isTitleEnabled = true
                    b.nestedScrollView.isVerticalScrollBarEnabled = true
                    b.toolbar.visibility = View.VISIBLE
                    b.coordinator.setOnTouchListener(null)
                    // Clearing the flag last means the next back press navigates instead of
                    // leaving fullscreen.
                    setFullscreen(false)
                }
            })

        } else {
            // We show the poster image.
            b.youtubePlayerView.visibility = View.GONE
            b.iconNavHeader.visibility = View.VISIBLE
        }

        // The handler is set whether or not a video is shown; it opens a gallery holding only the
        // original image URL, starting at index 0, which is that single item.
        b.setClickListener {
            // Display the image in original resolution in the media slide.
            val medias = ArrayList<Media>()
            medias.add(Media(spotlight.originalImageUrl))

            // Throws if the host activity is not a VisibleStateActivity.
            FragmentContentActivity.startFragment(MediaGalleryFragment::class, activity as VisibleStateActivity, MediaGalleryFragment.FACTORY.createArguments(medias, 0))

        }
    }

    /**
     * Only a SUCCESS result with non-null data is bound; every other status, and a success with
     * null data, leaves the views unchanged.
     */
    private fun observeSpotlight(b: FragmentSpotlightBinding) {
        viewModel.result.observe(viewLifecycleOwner, Observer { result: RequestResult<SpotlightEntity> ->
            when (result.status) {
                RequestResult.Status.SUCCESS -> {
                    result.data?.let { bindContent(b, it) }
                }
                else -> {
                }
            }
        })
    }

    /* Internal navigation and ID caching mechanisms. */
    fun navigateUp() {
        // The controller is looked up on every call; it is null when the host is not a
        // MainActivity, and then up and back do nothing outside fullscreen.
        val controller: NavController? = (activity as? MainActivity)?.let {
            Navigation.findNavController(it, R.id.nav_fragment)
        }

        if (isFullscreen) {
            binding.youtubePlayerView.exitFullScreen()
        } else {
            controller?.navigateUp()
        }
    }

    fun clearViews() {
        viewsById.clear()
    }

    /**
     * A cached view is returned when present; otherwise the current view is searched. The result
     * is null when the fragment has no view or the id is absent, and null results are never
     * cached.
     */
    fun getCachedView(id: Int): View? {
        val cachedView: View?
        if (viewsById[id] != null) {
            cachedView = viewsById[id]
        } else {
            cachedView = view?.findViewById(id)
            if (cachedView != null) {
                viewsById[id] = cachedView
            }
        }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onStop() {
        super.onStop()
        // Portrait is restored here as well, in case the fragment stops while fullscreen has left
        // the orientation unspecified.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /* UI setters. */
    fun loadHeaderImage(imageUrl: String?) {
        // The cast throws if the lookup returns null or the view is not an ImageView.
        val image: ImageView = getCachedView(R.id.iconNavHeader) as ImageView
        ImageLoader.loadImage(image, imageUrl)
    }

    fun setFullscreen(h: Boolean) {
        // This is called only from the fullscreen enter and exit callbacks.
        this.isFullscreen = h
    }

    /**
     * The same text goes to the collapsing toolbar and the fake title; both casts throw if either
     * view is missing.
     */
    fun setToolbarTitle(spotlightTitle: String?) {
        (getCachedView(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout).title = spotlightTitle
        (getCachedView(R.id.fakeToolbarTitle) as TextView).text = spotlightTitle
    }

    /**
     * A typeface is derived from the collapsing toolbar's current expanded title typeface with the
     * given style, for example BOLD from bindContent. The same style is applied to the fake title,
     * so both titles keep the same typeface family.
     */
    fun setTitleTypeface(style: Int) {
        (getCachedView(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout).setExpandedTitleTypeface(
            Typeface.create((getCachedView(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout).expandedTitleTypeface, style)
        )
        (getCachedView(R.id.fakeToolbarTitle) as TextView).typeface = Typeface.create(
            (getCachedView(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout).expandedTitleTypeface, style
        )
    }
}
