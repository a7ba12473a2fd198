/*
 * Shows the detail screen for one event. It builds an EventDetailViewModel from the injected
 * factory, passes it the event id from the navigation arguments, and observes the view model's
 * event resource. Only a SUCCESS result with non-null data fills the title, icon, date and
 * description; other statuses leave the screen as it is. When the host is MainActivity, the
 * layout's toolbar becomes the action bar and is wired to the navigation controller. The view
 * helpers use requireView, so they only work while the fragment's view exists, as it does when the
 * observer fires.
 */
package org.obnolor.villamassena.fragment.events.ui.detail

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
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import javax.inject.Inject
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout
import org.obnolor.androidtools.activity.VisibleStateActivity
import org.obnolor.androidtools.activity.FragmentContentActivity
import org.obnolor.mediaslide.MediaGalleryFragment
import org.obnolor.mediaslide.model.Media
import org.obnolor.villamassena.R
import org.obnolor.villamassena.activity.MainActivity
import org.obnolor.villamassena.binding.FragmentEventBinding
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.di.Injectable
import org.obnolor.villamassena.entity.event.EventEntity
import org.obnolor.villamassena.image.ImageLoader

class EventFragment : Fragment(), Injectable {

    /**
     * Must be assigned before onCreateView, which uses it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentEventBinding
    private lateinit var viewModel: EventDetailViewModel
    private val args by navArgs<EventFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEventBinding.inflate(inflater, container, false)
        // Without a context, the bare layout is returned and no view model, observer or toolbar is
        // set up.
        context ?: return binding.container

        // Scoping the provider to this fragment returns the same view model instance for as long
        // as the fragment's scope lasts.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EventDetailViewModel::class.java)

        // The event id from the navigation arguments is handed over before the resource is
        // observed.
        viewModel.setId(args.eventId)

        observeViewModel(binding)

        // Init toolbar
        setHasOptionsMenu(true)
        val activity = activity as? MainActivity
        val navController = activity?.let {
            Navigation.findNavController(it, R.id.nav_fragment)
        }
        activity?.setSupportActionBar(binding.toolbar)

        val appBarConfiguration = if (navController != null && navController.graph != null) {
            // No drawer layout is given. If NavigationUI cannot handle up, the fallback calls
            // navigateUp on the controller and returns true to mark the event handled.
            AppBarConfiguration.Builder(navController.graph!!)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    navController.navigateUp()
                    true
                }
                .build()
        } else null

        if (navController != null && appBarConfiguration != null && activity != null) {
            NavigationUI.setupActionBarWithNavController(activity, navController, appBarConfiguration)
        }
        // Sets back_btn as the up indicator after the navigation setup has run.
        activity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.back_btn)

        return binding.container
    }

    private fun observeViewModel(binding: FragmentEventBinding) {
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so the
        // binding is not updated after that.
        viewModel.getEventResource().observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                RequestResult.Status.SUCCESS -> resource.data?.let {
                    populateEvent(binding, it)
                }
                else -> { }
            }
        })
    }

    private fun populateEvent(binding: FragmentEventBinding, event: EventEntity) {
        // Set title
        setTitle(event.title)

        // Set icon
        loadIcon(event.originalImageUrl)

        setTitleTypeface(Typeface.BOLD)

        // Set date text
        binding.dateText.text = event.getLongPeriod()

        // Set description
        binding.descriptionText.text = event.detail

        // Media gallery listener
        binding.setListener(View.OnClickListener {
            // The gallery gets a one-item list holding the event's image, opened at index 0.
            val mediaList = ArrayList<Media>()
            mediaList.add(Media(event.originalImageUrl))
            FragmentContentActivity.startFragment(
                MediaGalleryFragment::class,
                activity as VisibleStateActivity,
                MediaGalleryFragment.FACTORY.createArguments(mediaList, 0)
            )
        })
    }

    /**
     * Finds iconNavHeader through the root view rather than through the binding.
     */
    fun loadIcon(url: String) {
        val view = requireView()
        ImageLoader.loadImage(view.findViewById<ImageView>(R.id.iconNavHeader), url)
    }

    /**
     * The same title goes to both the collapsing toolbar and the separate fakeToolbarTitle text
     * view.
     */
    fun setTitle(title: String) {
        val view = requireView()
        (view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout))!!.title = title
        (view.findViewById<TextView>(R.id.fakeToolbarTitle))!!.text = title
    }

    /**
     * Builds a typeface from the toolbar's current expanded title typeface with the given style,
     * and applies it to both title views so they match.
     */
    fun setTitleTypeface(style: Int) {
        val view = requireView()
        (view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout))!!.setExpandedTitleTypeface(
            Typeface.create((view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout))!!.expandedTitleTypeface, style))
        (view.findViewById<TextView>(R.id.fakeToolbarTitle))!!.typeface =
            Typeface.create((view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout))!!.expandedTitleTypeface, style)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
