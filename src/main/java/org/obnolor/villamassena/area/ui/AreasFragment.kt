/*
 * Shows the areas of ClosestAreasViewModel in a one-column grid inside an LCEE list, turning each
 * RequestResult status into the content, loading or error view. onCreateView gets the view model,
 * builds the adapter and grid, attaches them and starts observing. onPause saves the states of the
 * grid and the adapter, and onResume and the next onCreateView put them back. The stale flag of
 * the areas LiveResult is set on ERROR and cleared by NETWORK_SUCCESS or refresh; it decides
 * whether view creation or onResume refreshes.
 */
package org.obnolor.villamassena.area.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.obnolor.villamassena.R
import org.obnolor.villamassena.binding.FragmentAreasBinding
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.di.Injectable
import org.obnolor.villamassena.decoration.EdgeGridSpacingDecoration

/**
 * Scroll positions are kept in fields across view recreation while the fragment instance lives.
 */
class AreasFragment : Fragment(), Injectable {

    /**
     * Must be set before onCreateView, which uses it to get the view model; AreasFragmentInjector
     * writes it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var areaViewModel: ClosestAreasViewModel
    private lateinit var adapter: ClosestAreasAdapter
    private lateinit var binding: FragmentAreasBinding
    private var savedLayoutState: Parcelable? = null
    /**
     * Per-item nested layout manager states from the adapter, keyed by int and saved in onPause.
     */
    private var savedAdapterState: Map<Int, Parcelable?>? = null

    private lateinit var gridLayoutManager: GridLayoutManager

    private var cache: HashMap<Any?, Any?>? = null

    /**
     * Lazy, so resources are read only after attach; the one decoration is reused for each new
     * view's list.
     */
    private val spacingDecoration: RecyclerView.ItemDecoration by lazy {
        EdgeGridSpacingDecoration(
            1,
            resources.getDimension(R.dimen.margin_grid).toInt(),
            true,
            false
        )
    }

    /**
     * Swaps in the grid layout manager while keeping the position read from the previous layout
     * manager.
     */
    private fun setupRecyclerView() {
        val recycler = binding.areaList.recyclerView
        // Read before the layout manager is replaced; with no layout manager yet it falls back to
        // 0.
        val menuPosition = (recycler.layoutManager?.let { it as LinearLayoutManager }?.findFirstVisibleItemPosition()) ?: 0

        recycler.addItemDecoration(spacingDecoration)
        recycler.layoutManager = gridLayoutManager

        // Example: if the first visible item under the old manager was 5, the grid starts at 5.
        recycler.scrollToPosition(menuPosition)
    }

    private fun observeAreas(binding: FragmentAreasBinding, adapter: ClosestAreasAdapter) {
        // Staleness is captured before observing, so a refresh starts only if the data was stale
        // when the view was built.
        val shouldRefresh = areaViewModel.areas.isStale()

        // Bound to viewLifecycleOwner, so the observer is removed with the view and each new view
        // adds exactly one.
        areaViewModel.areas.observe(viewLifecycleOwner, { request ->
            when (request.status) {
                RequestResult.Status.NETWORK_SUCCESS -> {
                    // Clears the stale flag so onResume does not refresh again.
                    areaViewModel.areas.onNetworkSuccess()
                }
                RequestResult.Status.SUCCESS -> {
                    // Empty data leaves the current loading or error state on screen.
                    if (request.data.isNullOrEmpty().not()) binding.areaList.showContent()
                    // A non-null empty list is still submitted and empties the adapter, while the
                    // state on screen stays as it was.
                    request.data?.let { adapter.submitList(it) }
                }
                RequestResult.Status.LOADING -> {
                    // The loading indicator appears only when nothing is listed yet, so a refresh
                    // does not hide areas already shown.
                    if (adapter.currentList.isNullOrEmpty()) binding.areaList.showLoading()
                }
                RequestResult.Status.ERROR -> {
                    // Marks the data stale so the next onResume or view creation calls refresh.
                    areaViewModel.areas.setError(request.message)
                    // An error takes over the screen only with an empty list; otherwise the
                    // existing areas stay visible.
                    if (adapter.currentList.isNullOrEmpty())
                        binding.areaList.showError(request.message)
                    else
                        binding.areaList.showContent()
                }
                else -> {}
            }
        })

        // refresh also clears the stale flag and swaps in a new source behind the same LiveResult,
        // so this observer keeps receiving values.
        if (shouldRefresh) areaViewModel.areas.refresh()
    }

    fun clearCache() {
        cache?.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAreasBinding.inflate(inflater, container, false)
        // Without a context, the view model and adapter are not set up.
        if (context == null) return binding.root

        // Scoped to the fragment, so the view model and its stale flag outlive view recreation.
        areaViewModel = ViewModelProvider(this, viewModelFactory).get(ClosestAreasViewModel::class.java)
        adapter = ClosestAreasAdapter()
        // Saved nested states are applied before the adapter is attached to the list.
        savedAdapterState?.let { adapter.setLayoutManagerStates(it as MutableMap<Int, Parcelable?>) }

        // One span, matching the single column given to the spacing decoration.
        gridLayoutManager = GridLayoutManager(activity, 1)
        // Must follow the gridLayoutManager assignment, because setupRecyclerView installs that
        // manager.
        setupRecyclerView()

        binding.areaList.recyclerView.adapter = adapter

        observeAreas(binding, adapter)
        setHasOptionsMenu(true)

        // Retry rebuilds the source; its statuses arrive in the observer above.
        binding.areaList.setOnRetryClickListener { areaViewModel.areas.refresh() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onPause() {
        super.onPause()
        savedLayoutState = gridLayoutManager.onSaveInstanceState()
        savedAdapterState = adapter.getLayoutManagerStates()
    }

    override fun onResume() {
        super.onResume()
        // Restore Instance State Here
        // Restore Instance State Here
        gridLayoutManager.onRestoreInstanceState(savedLayoutState)
        // The cast assumes the map from getLayoutManagerStates is mutable, as in onCreateView.
        savedAdapterState?.let {
            adapter.setLayoutManagerStates(it as MutableMap<Int, Parcelable?>)
        }
        // Only a stale flag left by an error triggers a refresh here, so ordinary resumes keep the
        // current data.
        if (areaViewModel.areas.isStale())
            areaViewModel.areas.refresh()
    }
}
