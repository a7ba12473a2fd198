/*
 * Shows one area's detail screen. It takes areaId from the navigation arguments, passes it to a
 * view model built from the injected factory, and fills the toolbar title, the image pair, the
 * description, an audio fab and a horizontal artwork list each time the area result reports
 * SUCCESS with data. onCreateView must run before the other members, because it sets viewModel,
 * binding and the adapter that they use. The scroll offset is saved in onPause and put back when
 * the view is recreated. Tapping an artwork opens its detail screen, and tapping the image opens a
 * media gallery.
 */
package org.obnolor.villamassena.fragment.area.ui.detail

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout
import org.obnolor.androidtools.activity.VisibleStateActivity
import org.obnolor.androidtools.activity.FragmentContentActivity
import org.obnolor.mediaslide.MediaGalleryFragment
import org.obnolor.mediaslide.model.Media
import org.obnolor.villamassena.R
import org.obnolor.villamassena.activity.MainActivity
import org.obnolor.villamassena.binding.FragmentAreaBinding
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.relations.AreaWithArtworks
import org.obnolor.villamassena.di.Injectable
import org.obnolor.villamassena.fragment.artworks.adapter.ArtworkListAdapter
import org.obnolor.villamassena.ui.components.player.AudioService
import org.obnolor.villamassena.util.navigateSafe
import org.obnolor.villamassena.decoration.GridSpacingDecoration

class AreaFragment : Fragment(), Injectable {

    /**
     * This factory must be injected before onCreateView runs, because onCreateView reads it to
     * build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: AreaDetailViewModel

    private lateinit var binding: FragmentAreaBinding

    private var artworkAdapter: ArtworkListAdapter? = null
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * This stays null until the first onPause. It lives on the fragment rather than the view, so
     * it outlasts view recreation.
     */
    private var savedScrollY: Int? = null
    /**
     * This is created lazily so resources are read only once the fragment is attached. The same
     * instance is added to each new artwork list.
     */
    private val gridSpacingDecoration: GridSpacingDecoration by lazy {
        GridSpacingDecoration(1, resources.getDimension(R.dimen.margin_grid).toInt(), true)
    }

    private val navArgs: AreaFragmentArgs by navArgs()

    /**
     * These getters search the view tree on every access, and requireView throws if there is no
     * view yet.
     */
    private val collapsingToolbarLayout get() = requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
    private val fakeToolbarTitle get() = requireView().findViewById<TextView>(R.id.fakeToolbarTitle)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentAreaBinding.inflate(inflater, container, false)

        // With no context, this returns the bare layout without a view model, an adapter or
        // observers.
        context ?: return binding.frame

        viewModel = ViewModelProvider(this, viewModelFactory).get(AreaDetailViewModel::class.java)

        viewModel.setId(navArgs.areaId)

        artworkAdapter = ArtworkListAdapter(object : ArtworkListAdapter.OnArtworkClickListener {
            override fun onArtworkClick(artworkId: Long) {
                findNavController().navigateSafe(
                    AreaFragmentDirections.actionAreaFragmentToArtworkFragment(
                        artworkId.toInt()
                    )
                )
            }
        })

        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.artworkList.addItemDecoration(gridSpacingDecoration)
        binding.artworkList.layoutManager = linearLayoutManager
        binding.artworkList.adapter = artworkAdapter

        observeViewModel(binding)

        setHasOptionsMenu(true)

        // If the host is not a MainActivity, both values are null and the action bar setup below
        // is skipped.
        val (mainActivity, navController) = with(activity) {
            val mainActivity = this as? MainActivity
            val navController = mainActivity?.findNavController(R.id.nav_fragment)
            mainActivity?.setSupportActionBar(binding.toolbar)
            mainActivity to navController
        }

        // This restores the offset recorded by onPause when a view is rebuilt.
        savedScrollY?.let { binding.coordinator.scrollY = it }

        // Passing a null openable layout means no drawer is involved. The fallback listener
        // navigates up in the same controller and reports the event as handled.
        val appBarConfiguration = navController?.graph?.let {
            AppBarConfiguration.Builder(it).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    navController.navigateUp()
                    true
                }.build()
        }
        if (navController != null && appBarConfiguration != null && mainActivity != null) {
            NavigationUI.setupActionBarWithNavController(
                mainActivity,
                navController,
                appBarConfiguration
            )
        }
        // This swaps the default up arrow for the back_btn drawable.
        mainActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)

        return binding.frame
    }

    override fun onPause() {
        super.onPause()
        savedScrollY = binding.coordinator.scrollY
    }

    private fun observeViewModel(binding: FragmentAreaBinding) {
        // The observer is bound to the view lifecycle. Statuses other than SUCCESS, and SUCCESS
        // without data, leave the last bound content on screen.
        viewModel.area.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                RequestResult.Status.SUCCESS -> result.data?.let { area ->
                    bindArea(binding, area)
                }
                else -> Unit // Do nothing
            }
        }
    }

    private fun bindArea(binding: FragmentAreaBinding, area: AreaWithArtworks) {
        setToolbarTitle(area.areaTitle)
        binding.image.setUrls(area.areaImageUrl, area.areaSecondImageUrl)

        setTitleTypeface(Typeface.BOLD)

        val audio = area.areaAudio
        // The fab appears only when areaAudio is non-empty, and its click plays that audio.
        if (audio != null && audio.isNotEmpty()) {
            setFabAction(
                R.drawable.ic_play_arrow_white_24dp,
                View.OnClickListener { playAudio(area.areaAudio) }
            )
        } else {
            hideFab()
        }

        binding.description.setText(area.areaDescription)

        // The artworks are sorted by order in ascending sequence, so artworks ordered 3, 1, 2 are
        // submitted as 1, 2, 3.
        artworkAdapter?.submitList(
            area.artworks?.sortedBy { artwork ->
                artwork.order
            }
        )

        // The artworks section is hidden when the list is null or empty, and shown otherwise.
        binding.artworks.visibility = when (area.artworks == null || area.artworks.isEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        binding.clickListener = View.OnClickListener {

            // The gallery gets a one-item list holding the image currently shown, and it opens at
            // index 0.
            val medias = ArrayList<Media>()
            medias.add(Media(binding.image.currentUrl))

            // The cast throws if the host activity is not a VisibleStateActivity.
            FragmentContentActivity.startFragment(
                MediaGalleryFragment::class,
                activity as VisibleStateActivity,
                MediaGalleryFragment.FACTORY.createArguments(medias, 0)
            )
        }
    }

    fun hideFab() {
        binding.fab.visibility = View.GONE
    }

    fun playAudio(audioUrl: String?) {
        activity?.apply {
            // The !! throws on null. bindArea only calls this with a non-empty path, which is
            // stored before the service is started.
            AudioService.setPendingAudioPath(audioUrl!!)
            startService(Intent(this, AudioService::class.java))
        }
    }

    fun setToolbarTitle(title: String?) {
        // Uses view lookups, so this must only run while the fragment's view exists.
        collapsingToolbarLayout.title = title

        fakeToolbarTitle.text = title
    }

    /**
     * The given style, for example Typeface.BOLD, is applied on top of the current expanded title
     * face. The fake title is built from the already updated face, so both titles match.
     */
    fun setTitleTypeface(typeface: Int) {
        collapsingToolbarLayout.setExpandedTitleTypeface(
            Typeface.create(
                collapsingToolbarLayout.expandedTitleTypeface,
                typeface
            )
        )

        fakeToolbarTitle.typeface =
            Typeface.create(
                collapsingToolbarLayout.expandedTitleTypeface,
                typeface
            )
    }

    /**
     * This sets the icon and the listener, then shows the fab. hideFab only changes visibility and
     * leaves the listener in place.
     */
    fun setFabAction(imageId: Int, onClickListener: View.OnClickListener) {
        binding.fab.setImageResource(imageId)
        binding.fab.setOnClickListener(onClickListener)
        binding.fab.visibility = View.VISIBLE
    }
}
