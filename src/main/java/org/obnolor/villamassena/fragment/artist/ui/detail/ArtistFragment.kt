/*
 * Shows one artist's details, loaded through an injected ViewModel keyed by the artist id from the
 * navigation arguments. onCreateView binds the layout, wires the ViewModel and its observer, and,
 * when hosted by MainActivity, installs the layout's toolbar as the action bar linked to the nav
 * controller. Each successful result with data fills the collapsing header and the texts, and sets
 * a gallery click that opens the artist image. The coordinator's scroll offset is saved in onPause
 * and reapplied when the view is created again.
 */
package org.obnolor.villamassena.fragment.artist.ui.detail

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import javax.inject.Inject
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout
import org.obnolor.androidtools.activity.VisibleStateActivity
import org.obnolor.androidtools.activity.FragmentContentActivity
import org.obnolor.mediaslide.MediaGalleryFragment
import org.obnolor.mediaslide.model.Media
import org.obnolor.villamassena.R
import org.obnolor.villamassena.activity.MainActivity
import org.obnolor.villamassena.binding.FragmentArtistBinding
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.decoration.GridSpacingDecoration
import org.obnolor.villamassena.di.Injectable
import org.obnolor.villamassena.entity.artist.ArtistEntity
import org.obnolor.villamassena.image.ImageLoader

class ArtistFragment : Fragment(), Injectable {

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	private lateinit var viewModel: ArtistViewModel
	private lateinit var binding : FragmentArtistBinding
	/**
	 * Null until the first onPause, so the first view creation keeps the default scroll.
	 */
	private var scrollY: Int? = null;

	private val args : ArtistFragmentArgs by navArgs()

	//region Private Fields
	private val itemDecoration: GridSpacingDecoration by lazy {
		GridSpacingDecoration(1, resources.getDimension(R.dimen.margin_grid).toInt(), true)
	}

	//endregion

	private fun populateViews(binding: FragmentArtistBinding, artist: ArtistEntity) {

		setToolbarTitle(artist.fullName);
		loadHeaderIcon(artist.originalImageUrl);
		setTitleTypeface(Typeface.BOLD);

		binding.birthdayDead.visibility = View.GONE
		binding.birthdayDead.text = artist.lifespan
		binding.description.text = artist.biography

		// The gallery receives a one-item list holding the original image and opens at index 0;
		// the cast fails unless the host activity is a VisibleStateActivity.
		binding.setGalleryClickListener(View.OnClickListener {
			val medias = ArrayList<Media>()
			medias.add(Media(artist.originalImageUrl))

			FragmentContentActivity.startFragment(
					MediaGalleryFragment::class,
					activity as VisibleStateActivity,
					MediaGalleryFragment.FACTORY.createArguments(medias, 0)
			)

		})
	}

	//region Methods

	private fun observeViewModel(binding: FragmentArtistBinding) {
		// Only SUCCESS results with non-null data reach the views; any other status or a null
		// payload leaves the screen unchanged. Because the observer follows the view lifecycle, it
		// fires only while the view exists, which the requireView calls in the helpers depend on.
		viewModel.artist.observe(viewLifecycleOwner, Observer<RequestResult<ArtistEntity>> { result ->
			when (result.status) {
				RequestResult.Status.SUCCESS -> result.data?.let { populateViews(binding, it) }
				else -> {}
			}
		})
	}

	fun loadHeaderIcon(url: String) {
		ImageLoader.loadImage(requireView().findViewById<ImageView>(R.id.iconNavHeader), url)
	}

	/**
	 * The same text goes to the collapsing toolbar and the separate title view so both show it.
	 */
	fun setToolbarTitle(title: String){
		requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).title = title
		requireView().findViewById<TextView>(R.id.fakeToolbarTitle).text = title
	}

	/**
	 * Builds a typeface from the collapsing toolbar's current expanded typeface with the given
	 * style and applies it to both title views so they render alike.
	 */
	fun setTitleTypeface(style: Int) {
		requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).setExpandedTitleTypeface(Typeface.create(requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).expandedTitleTypeface, style))
		requireView().findViewById<TextView>(R.id.fakeToolbarTitle).typeface= Typeface.create(requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).expandedTitleTypeface, style)
	}

	//endregion

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentArtistBinding.inflate(inflater, container, false)

		if (context != null) {

			// The ViewModel is scoped to this fragment, so a recreated view gets the same
			// instance; the id is set before the observer is registered.
			viewModel = ViewModelProvider(this, viewModelFactory).get(ArtistViewModel::class.java)
			viewModel.artistId = args.artistId
			observeViewModel(binding)

			setHasOptionsMenu(true);
			// Under any other host, mainActivity and navController stay null and the action bar
			// setup below is skipped.
			val mainActivity = activity as? MainActivity;
			val navController = mainActivity?.findNavController(R.id.nav_fragment)
			mainActivity?.setSupportActionBar(binding.toolbar);

			scrollY?.let{
				binding.coordinator.scrollY = it
			}

			val appBarConfiguration =
					navController?.graph?.let {
						AppBarConfiguration.Builder(it)
								.setDrawerLayout(null)
								.setFallbackOnNavigateUpListener {
									navController.navigateUp()
									true
								}
								.build()
					}

			if(navController != null && appBarConfiguration != null && mainActivity != null)
				mainActivity.setupActionBarWithNavController(navController, appBarConfiguration);

			mainActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)
		}

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onPause() {
		super.onPause()
		// Runs after onCreateView, so binding is initialised; the offset is kept only in this
		// field and is lost with the fragment instance.
		binding.coordinator.let{
			this.scrollY = it.scrollY
		}
	}

}
