/*
 * Shows spotlights from SpotlightsViewModel in a one-column grid and feeds the closest nearby area
 * from ClosestAreasViewModel into the same adapter. Each spotlight result switches the container
 * between loading, content and error states according to its status, while area results go through
 * AreaListObserver. onCreateView builds both view models, the adapter and the layout manager
 * before any observer is registered, and setupRecyclerView needs gridLayoutManager to exist first.
 * The scroll state is saved in onPause and restored in onResume.
 */
package org.obnolor.villamassena.home.spotlight

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.obnolor.villamassena.R
import org.obnolor.villamassena.artwork.viewmodel.SpotlightsViewModel
import org.obnolor.villamassena.binding.HomeFragmentBinding
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.decoration.EdgeGridSpacingDecoration
import org.obnolor.villamassena.di.Injectable
import org.obnolor.villamassena.fragment.area.ui.closest.ClosestAreasViewModel

class HomeFragment : Fragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var spotlightViewModel: SpotlightsViewModel
    private lateinit var areaViewModel: ClosestAreasViewModel
    private lateinit var adapter: SpotlightAdapter
    private lateinit var binding: HomeFragmentBinding
    private var listState: Parcelable? = null
    private lateinit var gridLayoutManager: GridLayoutManager


    /**
     * Built lazily, once resources are reachable, and reused for each recyclerView this fragment
     * sets up.
     */
    private val itemDecoration by lazy {
        EdgeGridSpacingDecoration(
            1, resources.getDimension(R.dimen.margin_grid).toInt(),
            true, false
        )
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.lceeRecyclerView.recyclerView
        // Takes the first visible position from an existing layout manager, or 0 when the view is
        // new and has none yet.
        val pos = recyclerView.layoutManager?.let { layoutManager ->
            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } ?: 0

        recyclerView.apply {
            addItemDecoration(itemDecoration)
            layoutManager = gridLayoutManager
        }

        // Scrolls back to the position that was read before the layout manager was swapped.
        recyclerView.scrollToPosition(pos)
    }

    private fun observeData(binding: HomeFragmentBinding, adapter: SpotlightAdapter) {
        spotlightViewModel.spotlights.observe(viewLifecycleOwner, Observer { result ->
            when(result.status) {
                RequestResult.Status.SUCCESS -> {
                    // The list is submitted before any state change. An empty success switches no
                    // state, so the container keeps whatever view it showed before.
                    result.data?.let(adapter::submitList)
                    if (!result.data.isNullOrEmpty()) {
                        binding.lceeRecyclerView.showContent()
                    }
                }
                RequestResult.Status.LOADING -> {
                    // The loading view is shown only while no rows are displayed, so a refresh
                    // keeps existing spotlights on screen.
                    if (adapter.currentList.isNullOrEmpty()) {
                        binding.lceeRecyclerView.showLoading()
                    }
                }
                RequestResult.Status.ERROR -> {
                    // The message goes back through setError; existing rows stay as content, and
                    // the error view is shown only when the list is empty.
                    spotlightViewModel.spotlights.setError(result.message)
                    if (adapter.currentList.isNullOrEmpty()) {
                        binding.lceeRecyclerView.showError(result.message)
                    } else {
                        binding.lceeRecyclerView.showContent()
                    }
                }
                RequestResult.Status.NETWORK_SUCCESS -> {
                    // No view changes here; the status is only forwarded to spotlights.
                    spotlightViewModel.spotlights.onNetworkSuccess()
                }
                else -> {
                }
            }
        })

        // Closest areas drive the adapter's closestArea, observed under the same view lifecycle
        // as the spotlights.
        areaViewModel.nearbyAreas.observe(viewLifecycleOwner, AreaListObserver(adapter))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        // With no context, the root is returned before any view model, adapter or observer exists.
        val context = context ?: return binding.root
        spotlightViewModel = ViewModelProvider(this, viewModelFactory)
            .get(SpotlightsViewModel::class.java)
        // Both view models come from the same factory and are scoped to this fragment.
        areaViewModel = ViewModelProvider(this, viewModelFactory)
            .get(ClosestAreasViewModel::class.java)

        adapter = SpotlightAdapter()
        // A grid with a span count of 1, so it lays items out as a single column.
        gridLayoutManager = GridLayoutManager(activity, 1)
        setupRecyclerView()

        val list = binding.lceeRecyclerView.recyclerView
        list.adapter = adapter

        // Retry refetches both the spotlights and the nearby areas.
        binding.lceeRecyclerView.setOnRetryClickListener {
            spotlightViewModel.spotlights.refresh()
            areaViewModel.nearbyAreas.refresh()
        }

        // Observers are registered only after the adapter is attached to the list, so the first
        // results land in a list already on screen.
        observeData(binding, adapter)
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Captures the scroll state so that onResume can restore it.
        listState = gridLayoutManager.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume listState is still null, and that null is passed straight to the
        // layout manager.
        gridLayoutManager.onRestoreInstanceState(listState)
        // Only spotlights are requested again on resume. Nearby areas are not.
        if (spotlightViewModel.spotlights.isStale()) {
            spotlightViewModel.spotlights.refresh()
        }
    }
}
