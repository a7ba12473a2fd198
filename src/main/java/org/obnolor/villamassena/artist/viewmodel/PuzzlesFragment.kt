/*
 * Hosts a single-column grid fed by the view model's artists result stream and switches the list
 * container between loading, content and error states. onCreateView builds the view model, adapter
 * and grid layout manager, configures the recycler view, attaches the adapter and then starts
 * observing. The observer reacts to each result status: it submits data to PuzzleListAdapter and
 * reports network success or errors back to the stream. The retry button and onResume both call
 * refresh on that same stream.
 */
package org.obnolor.villamassena.artist.viewmodel

import android.os.Bundle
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
import org.obnolor.villamassena.binding.FragmentPuzzlesBinding
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.decoration.EdgeGridSpacingDecoration
import org.obnolor.villamassena.di.Injectable

class PuzzlesFragment : Fragment(), Injectable {
    
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    private lateinit var viewModel : PuzzlesViewModel
    private lateinit var binding : FragmentPuzzlesBinding
    private lateinit var gridLayoutManager : GridLayoutManager
    /**
     * Created lazily because reading the margin_grid dimension needs resources, which are only
     * reachable once the fragment is attached. The first argument is 1, matching the layout
     * manager's span count.
     */
    private val gridDecoration by lazy { EdgeGridSpacingDecoration(1, resources.getDimension(R.dimen.margin_grid).toInt(), true, false) }
    
    
    
    private fun configureRecyclerView(){
        binding.puzzleList.recyclerView.apply {
            // The first visible position is captured before the grid manager replaces any existing
            // one, then restored by scrolling, so swapping managers does not jump back to the top.
            // With no manager set yet, the position is 0. The cast holds for a GridLayoutManager
            // too, since it extends LinearLayoutManager.
            val layoutManager = if (this.layoutManager != null) (this.layoutManager as LinearLayoutManager) else null
            val recyclerViewState = layoutManager?.findFirstVisibleItemPosition() ?: 0
            addItemDecoration(gridDecoration)
            this.layoutManager = gridLayoutManager
            scrollToPosition(recyclerViewState)
        }
    }
    
    private fun observePuzzles(binding: FragmentPuzzlesBinding, adapter: PuzzleListAdapter){
        viewModel.artists.observe(viewLifecycleOwner, Observer { result ->
            when(result.status){
                RequestResult.Status.NETWORK_SUCCESS -> {
                    // This branch only notifies the stream; the adapter is updated only by SUCCESS
                    // results.
                    viewModel.artists.onNetworkSuccess()
                }
                RequestResult.Status.SUCCESS -> {
                    // Content is shown only for non-empty data, but any non-null list is still
                    // submitted. An empty result therefore clears the adapter without switching
                    // the container away from its current state.
                    if(!result.data.isNullOrEmpty()) binding.puzzleList.showContent()
                    result.data?.let {
                        adapter.submitList(it)
                    }
                }
                RequestResult.Status.LOADING -> {
                    // The loading indicator replaces only an empty list, so a refresh over
                    // existing rows keeps them visible.
                    if(adapter.currentList.isEmpty()) binding.puzzleList.showLoading()
                }
                RequestResult.Status.ERROR -> {
                    viewModel.artists.setError(result.message)
                    // The error screen is shown only when no rows exist; otherwise the existing
                    // rows stay on screen while the error is still recorded on the stream.
                    if(adapter.currentList.isEmpty()) binding.puzzleList.showError(result.message)
                    else binding.puzzleList.showContent()
                }
                else -> {}
            }
        })
    }
    
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        binding = FragmentPuzzlesBinding.inflate(inflater, container, false)
        // Setup runs only while a context is available; the binding root is returned either way.
        context?.let {
            viewModel = ViewModelProvider(this, viewModelFactory).get(PuzzlesViewModel::class.java)
            val adapter = PuzzleListAdapter()
            gridLayoutManager = GridLayoutManager(activity, 1)
            configureRecyclerView()
            binding.puzzleList.recyclerView.adapter = adapter
            observePuzzles(binding, adapter)
            binding.puzzleList.setOnRetryClickListener {
                viewModel.artists.refresh()
            }
        }
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun onResume() {
        super.onResume()
        // On each return to the foreground, data is reloaded only when the stream reports it as
        // stale.
        if(viewModel.artists.isStale()){
            viewModel.artists.refresh()
        }
    }
}
