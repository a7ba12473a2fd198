/*
 * Shows the details of one artwork. The artworkId from the navigation arguments goes to
 * ArtworkViewModel, and the fragment then observes that model's artwork result. Only a SUCCESS
 * result that carries data fills the views: the toolbar title and header image, the texts, the
 * horizontal artist list, an optional play button and a tap that opens a gallery. onCreateView
 * must run first, because it sets binding, viewModel and the adapter. The helper methods find
 * views through requireView, so they only work while the view exists. The scroll offset is saved
 * in onPause and put back the next time onCreateView runs.
 */
package org.obnolor.villamassena.fragment.artworks.ui.detail

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout
import org.obnolor.androidtools.activity.VisibleStateActivity
import org.obnolor.androidtools.activity.FragmentContentActivity
import org.obnolor.mediaslide.MediaGalleryFragment
import org.obnolor.mediaslide.model.Media
import org.obnolor.villamassena.R
import org.obnolor.villamassena.activity.MainActivity
import org.obnolor.villamassena.binding.FragmentArtworkBinding
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.decoration.GridSpacingDecoration
import org.obnolor.villamassena.di.Injectable
import org.obnolor.villamassena.image.ImageLoader
import org.obnolor.villamassena.relations.ArtworkWithArtists
import org.obnolor.villamassena.ui.artists.adapter.ArtistListAdapter
import org.obnolor.villamassena.ui.components.player.AudioService
import org.obnolor.villamassena.util.navigateSafe

class ArtworkFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ArtworkViewModel

    private lateinit var binding: FragmentArtworkBinding

    /**
     * Coordinator scroll offset captured in onPause; null until the first pause, so a first
     * creation keeps the layout's default offset.
     */
    private var savedScrollY: Int? = null

    /**
     * Nullable because it is only built in onCreateView after the context check; bindArtwork skips
     * submitting when it is null.
     */
    private var artistAdapter: ArtistListAdapter? = null

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Arguments are parsed on first access to navArgs, and that access throws
     * IllegalStateException if the fragment has no arguments bundle.
     */
    private val navArgsDelegate = NavArgsLazy(ArtworkFragmentArgs::class, ArgumentsProvider(this))
    private val navArgs by navArgsDelegate

    /**
     * Lazy because reading resources needs the fragment attached to a host, which holds by the
     * time onCreateView adds it to the list.
     */
    private val itemDecoration: RecyclerView.ItemDecoration by lazy {
        GridSpacingDecoration(
            1,
            resources.getDimension(R.dimen.margin_small).toInt(),
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentArtworkBinding.inflate(inflater, container, false)

        // Without a context the bare layout is returned, and no view model, adapter or observer is
        // set up.
        if (context == null) {
            return binding.root
        }

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ArtworkViewModel::class.java)

        // The id is handed over before the observer is attached in observeArtwork.
        viewModel.setArtworkId(navArgs.artworkId)

        artistAdapter = ArtistListAdapter(object : ArtistListAdapter.OnArtistClickListener {

            override fun onArtistClick(artistId: Long) {
                val action =
                    ArtworkFragmentDirections.actionArtworkFragmentToArtistFragment(artistId)

                findNavController().navigateSafe(action)
            }

        })

        // Artists are shown as one horizontally scrolling row.
        linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.artistList.addItemDecoration(itemDecoration)
        binding.artistList.layoutManager = linearLayoutManager
        binding.artistList.adapter = artistAdapter

        observeArtwork(binding)

        setHasOptionsMenu(true)

        // When the host is not a MainActivity, navController stays null and all the action bar and
        // up-navigation setup below is skipped.
        val activity = activity as? MainActivity
        val navController =
            if (activity != null) Navigation.findNavController(activity, R.id.nav_fragment)
            else null

        activity?.setSupportActionBar(binding.toolbar)
        // Restores the offset saved by onPause when the view is recreated, for example after
        // returning from an artist screen.
        savedScrollY?.let { binding.coordinator.scrollY = it }

        val graph = navController?.graph
        // No openable layout is given, so no drawer is involved; the fallback listener runs when
        // NavigationUI cannot navigate up on its own.
        val appBarConfiguration =
            if (navController != null && graph != null) {
                AppBarConfiguration.Builder(graph)
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener(NavigateUpListener(navController))
                    .build()
            } else null

        if (navController != null && appBarConfiguration != null && activity != null) {
            NavigationUI.setupActionBarWithNavController(activity, navController, appBarConfiguration)
        }

        activity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)

        return binding.root
    }

    // Supplies the fragment's arguments to the navigation args delegate.
    private class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

        /**
         * Fails loudly instead of returning an empty bundle, so a missing argument surfaces at the
         * first navArgs read rather than as a default id.
         */
        override fun invoke(): Bundle {
            return fragment.arguments
                ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        }

    }

    private fun observeArtwork(binding: FragmentArtworkBinding) {
        viewModel.artwork.observe(viewLifecycleOwner, Observer {

            // LOADING and ERROR results, and SUCCESS with null data, leave the views as they were.
            when (it.status) {

                RequestResult.Status.SUCCESS -> {
                    it.data?.let { artwork ->
                        bindArtwork(binding, artwork)
                    }
                }

                else -> {
                }

            }
        })
    }

    private fun bindArtwork(binding: FragmentArtworkBinding, artwork: ArtworkWithArtists) {

        setToolbarTitle(artwork.artworkTitle)
        loadIcon(artwork.artworkImageUrl)
        setTitleTypeface(Typeface.BOLD)

        // The play button appears only for a non-empty audio link, which keeps the !! in
        // playAudio from seeing null here.
        if (artwork.artworkAudio?.isNotEmpty() == true) {
            showFab(R.drawable.ic_play_arrow_white_24dp) {
                playAudio(artwork.artworkAudio)
            }
        } else hideFab()

        // A null or blank combined title hides the date view, but its text is still assigned
        // below.
        if (artwork.titleWithArtists?.isNotBlank() == true) {
            binding.date.visibility = View.VISIBLE
        } else {
            binding.date.visibility = View.GONE
        }
        binding.date.text = artwork.titleWithArtists

        binding.description.text = artwork.artworkSubtitle

        artistAdapter?.submitList(artwork.artists)

        // The !! cannot fail here, because the check above has just shown artworkInfo to be
        // non-null.
        if (artwork.artworkInfo?.isNotBlank() == true) {
            binding.info.visibility = View.VISIBLE
            binding.info.setInfoText(artwork.artworkInfo!!)
        } else {
            binding.info.visibility = View.GONE
        }

        // Opens a one-item gallery starting at index 0. The cast throws if the host is not a
        // VisibleStateActivity.
        binding.setClickListener {
            val images = ArrayList<Media>()
            images.add(Media(artwork.artworkImageUrl))
            FragmentContentActivity
                .startFragment(
                    MediaGalleryFragment::class,
                    activity as VisibleStateActivity,
                    MediaGalleryFragment.FACTORY.createArguments(images, 0)
                )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs whenever the fragment leaves the foreground, so the offset is ready for the next
     * onCreateView.
     */
    override fun onPause() {
        super.onPause()
        savedScrollY = binding.coordinator.scrollY
    }

    /**
     * Loads the URL into the header image; the URL may be null.
     */
    fun loadIcon(icon: String?) {
        ImageLoader.loadImage(requireView().findViewById<ImageView>(R.id.iconNavHeader), icon)
    }

    /**
     * Writes the same title to the collapsing toolbar and to the separate fake title view so both
     * stay in step.
     */
    fun setToolbarTitle(title: String?) {
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).title =
            title
        requireView().findViewById<TextView>(R.id.fakeToolbarTitle).text = title
    }

    /**
     * Builds each new typeface from the collapsing toolbar's current expanded typeface plus the
     * style. For example, Typeface.BOLD keeps that font family and makes it bold. The fake title
     * also gets a typeface derived from the toolbar's, not from its own.
     */
    fun setTitleTypeface(style: Int) {
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setExpandedTitleTypeface(
            Typeface.create(
                requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).expandedTitleTypeface,
                style
            )
        )
        requireView().findViewById<TextView>(R.id.fakeToolbarTitle).typeface =
            Typeface.create(
                requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).expandedTitleTypeface,
                style
            )
    }

    /**
     * Does nothing while detached. Otherwise it stores the path on AudioService and starts the
     * service. The !! throws on a null URL, which bindArtwork avoids by calling this only for a
     * non-empty link.
     */
    fun playAudio(audioUrl: String?) {
        val activity = activity
        if (activity != null) {
            AudioService.setPendingAudioPath(audioUrl!!)
            activity.startService(Intent(activity, AudioService::class.java))
        }
    }

    /**
     * Setting the icon, the listener and visibility together means each bind replaces the previous
     * click action.
     */
    fun showFab(@DrawableRes iconId: Int, onClickListener: View.OnClickListener) {
        binding.fab.setImageResource(iconId)
        binding.fab.setOnClickListener(onClickListener)
        binding.fab.visibility = View.VISIBLE
    }

    fun hideFab() {
        binding.fab.visibility = View.GONE
    }

    /**
     * Used as the fallback when NavigationUI cannot handle up itself; it always reports the event
     * as handled, whatever navigateUp returns.
     */
    private class NavigateUpListener(private val navController: NavController) :
        () -> Boolean {

        override fun invoke(): Boolean {
            return navigateUp()
        }

        private fun navigateUp(): Boolean {
            navController.navigateUp()
            return true
        }

    }

}
