/*
 * Shows the artwork grid, two columns, and maps each RequestResult from the view model's artworks
 * source onto a state view for loading, error or content. onCreateView builds the view model,
 * adapter and layout manager before observing. Both onResume and the retry button ask the source
 * to refresh: onResume only when it reports stale data, the retry button always.
 */
package org.obnolor.villamassena.fragment.artworks.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.obnolor.villamassena.R
import org.obnolor.villamassena.binding.FragmentArtworksBinding
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.decoration.EdgeGridSpacingDecoration
import org.obnolor.villamassena.di.Injectable

/**
 * Artwork list.
 */
class ArtworksFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ArtworksViewModel
    private lateinit var binding: FragmentArtworksBinding
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var adapter: ArtworkAdapter

    /**
     * Lazy so resources are read only once the fragment is attached; the 2 matches the grid's span
     * count.
     */
    private val spacingDecoration: RecyclerView.ItemDecoration by lazy {
        EdgeGridSpacingDecoration(
            2,
            resources.getDimension(R.dimen.margin_grid).toInt(),
            true,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArtworksBinding.inflate(inflater, container, false)
        // Without a context, the bare layout is returned with no view model, list or observer
        // wired up.
        context ?: return binding.root
        viewModel = ViewModelProvider(this, viewModelFactory).get(ArtworksViewModel::class.java)
        adapter = ArtworkAdapter()
        gridLayoutManager = GridLayoutManager(activity, 2)
        setupRecyclerView()

        binding.stateView.recyclerView.adapter = adapter
        observeArtworks(binding, adapter)

        setHasOptionsMenu(true)

        binding.stateView.setOnRetryClickListener {
            viewModel.artworks.refresh()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.artworks.isStale()) {
            viewModel.artworks.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.stateView.recyclerView
        // If a layout manager is already attached, its first visible position is kept and restored
        // after the grid is set; otherwise scrolling starts at 0.
        val lastVisibleItem = if(recyclerView.layoutManager != null)
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        else
            0
        recyclerView.addItemDecoration(spacingDecoration)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.scrollToPosition(lastVisibleItem)
    }

    private fun observeArtworks(binding: FragmentArtworksBinding, adapter: ArtworkAdapter) {
        // Tied to the view's lifecycle, so updates stop when the view is destroyed and never reach
        // a stale binding.
        viewModel.artworks.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                RequestResult.Status.SUCCESS -> {
                    // The content state is shown only for a non-empty result, but the list is
                    // still submitted, so an empty result clears old rows.
                    if (!it.data.isNullOrEmpty())
                        binding.stateView.showContent()
                    it.data?.let { adapter.submitList(it) }
                }
                RequestResult.Status.LOADING -> {
                    // The spinner appears only when nothing is shown yet, so a refresh keeps
                    // existing rows visible.
                    if (adapter.currentList.isNullOrEmpty())
                        binding.stateView.showLoading()
                }
                RequestResult.Status.ERROR -> {
                    // Reports the message back to the source, then shows the error screen only if
                    // there is nothing to keep on screen.
                    viewModel.artworks.setError(it.message)
                    if (adapter.currentList.isNullOrEmpty())
                        binding.stateView.showError(it.message)
                    else
                        binding.stateView.showContent()
                }
                RequestResult.Status.NETWORK_SUCCESS -> viewModel.artworks.onNetworkSuccess()
                else -> {}
            }
        })
    }

}
