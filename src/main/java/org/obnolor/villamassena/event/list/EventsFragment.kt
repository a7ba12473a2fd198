/*
 * Shows events from EventListViewModel in a one-column grid and switches the list container
 * between loading, content, empty and error states according to the status of each result.
 * onCreateView wires things in a fixed order: view model, adapter, layout manager, then the
 * observer and the retry action. setupRecyclerView must run after gridLayoutManager is created,
 * because it assigns that manager. The scroll state is saved in onPause and restored in onResume.
 */
package org.obnolor.villamassena.event.list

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
import org.obnolor.villamassena.binding.FragmentEventsBinding
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.decoration.EdgeGridSpacingDecoration
import org.obnolor.villamassena.di.Injectable

class EventsFragment : Fragment(), Injectable {

    /**
     * The view model is built from this factory in onCreateView, so it must be set before then.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var eventViewModel: EventListViewModel
    private lateinit var adapter: EventAdapter
    private lateinit var binding: FragmentEventsBinding
    /**
     * Holds the layout manager state captured in onPause; it stays null until the first pause.
     */
    private var listState: Parcelable? = null
    private lateinit var gridLayoutManager: GridLayoutManager


    /**
     * Built on first use, once resources are reachable, and the same instance is added to each
     * recyclerView this fragment sets up.
     */
    private val itemDecoration by lazy {
        EdgeGridSpacingDecoration(
            1, resources.getDimension(R.dimen.margin_grid).toInt(),
            true, false
        )
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.eventsList.recyclerView
        // Keeps the first visible position from any layout manager already on the view; a
        // GridLayoutManager passes the LinearLayoutManager cast because it is a subclass. A
        // freshly inflated view has no manager, so pos is 0.
        val pos = recyclerView.layoutManager?.let { layoutManager ->
            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } ?: 0

        recyclerView.apply {
            addItemDecoration(itemDecoration)
            layoutManager = gridLayoutManager
        }

        // Restores the position that was read before the layout manager was replaced.
        recyclerView.scrollToPosition(pos)
    }

    private fun observeEvents(binding: FragmentEventsBinding, adapter: EventAdapter) {
        eventViewModel.result.observe(viewLifecycleOwner, Observer { result ->
            when(result.status) {
                RequestResult.Status.SUCCESS -> {
                    // An empty result shows the empty state only when isStale() is false.
                    if (!result.data.isNullOrEmpty()) {
                        binding.eventsList.showContent()
                    } else if (!eventViewModel.result.isStale()) {
                        binding.eventsList.setEmptyIcon(R.drawable.ic_today_black_24dp)
                        binding.eventsList.showEmpty(getString(R.string.no_event))
                    }
                    // A null data field leaves the shown list untouched, while an empty list
                    // clears the adapter.
                    result.data?.let(adapter::submitList)
                }
                RequestResult.Status.LOADING -> {
                    // The spinner appears only when no rows are shown yet, so a reload over
                    // existing rows keeps them visible.
                    if (adapter.currentList.isNullOrEmpty()) {
                        binding.eventsList.showLoading()
                    }
                }
                RequestResult.Status.ERROR -> {
                    // The message is passed back through setError first; the error view is shown
                    // only when there are no rows to fall back to.
                    eventViewModel.result.setError(result.message)
                    if (adapter.currentList.isNullOrEmpty()) {
                        binding.eventsList.showError(result.message)
                    } else {
                        binding.eventsList.showContent()
                    }
                }
                RequestResult.Status.NETWORK_SUCCESS -> {
                    // This status changes no view; it is only handed to the result.
                    eventViewModel.result.onNetworkSuccess()
                }
                else -> {}
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventsBinding.inflate(inflater, container, false)
        // Without a context, the bare root is returned and no view model, adapter or observer is
        // set up.
        val context = context ?: return binding.root
        eventViewModel = ViewModelProvider(this, viewModelFactory)
                .get(EventListViewModel::class.java)

        adapter = EventAdapter()
        gridLayoutManager = GridLayoutManager(activity, 1)
        setupRecyclerView()

        val eventList = binding.eventsList.recyclerView
        eventList.adapter = adapter

        // Registered after the adapter is attached, so the first delivered result goes into a list
        // that is already connected to the view.
        observeEvents(binding, adapter)
        setHasOptionsMenu(true)
        binding.eventsList.setOnRetryClickListener { eventViewModel.result.refresh() }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Saved here so that onResume can put the scroll offset back after the fragment returns.
        listState = gridLayoutManager.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        gridLayoutManager.onRestoreInstanceState(listState)
        // Requests again on resume only when isStale() is true.
        if (eventViewModel.result.isStale()) {
            eventViewModel.result.refresh()
        }
    }
}
