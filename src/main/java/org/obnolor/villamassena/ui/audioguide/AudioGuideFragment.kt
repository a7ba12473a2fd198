/*
 * Builds the audioguide screen as a tab strip over a view pager whose pages are two child
 * fragments. The pager adapter is built on childFragmentManager, so the pages live inside this
 * fragment's lifecycle. The tab strip takes its tabs from the same adapter once it is linked to
 * the pager.
 */
package org.obnolor.villamassena.ui.audioguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.obnolor.androidtools.adapter.TabPagerAdapter
import org.obnolor.villamassena.R
import org.obnolor.villamassena.area.ui.AreasFragment
import org.obnolor.villamassena.binding.FragmentAudioBinding
import org.obnolor.villamassena.di.Injectable
import org.obnolor.villamassena.fragment.artworks.adapter.ArtworksFragment

/**
 * Audioguide tab: the areas list and the artworks grid, one tab each.
 */
class AudioGuideFragment : Fragment(), Injectable {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentAudioBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAudioBinding.inflate(inflater, container, false)
        val adapter = TabPagerAdapter(childFragmentManager)
        adapter.addFragment(getString(R.string.title_areas), AreasFragment())
        adapter.addFragment(getString(R.string.title_artworks), ArtworksFragment())
        binding.viewPager.adapter = adapter
        // Runs after the adapter is attached, because the tabs are built from the pager's current
        // adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        return binding.root
    }
}
