/*
 * Shows one button per social network of a museum, inflated once from a generated binding into
 * this LinearLayout. bindMuseum must then be called to set each button's visibility and click
 * handler. Each network follows one rule: a null or blank value hides its button with GONE, and
 * any other value shows it and passes the value to IntentUtils.openUrl on click.
 */
package org.obnolor.villamassena.ui.components.social

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.obnolor.villamassena.binding.ComponentSocialNetworkViewBinding
import org.obnolor.villamassena.entity.museum.MuseumEntity
import org.obnolor.villamassena.util.IntentUtils

/**
 * Custom view to display buttons with social network links of a Museum.
 * If the support for a network is not available a button is not displayed.
 */
class SocialNetworkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
                                                  , defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var mBinding: ComponentSocialNetworkViewBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as parent with attach set to true adds the inflated views directly as
        // children of this layout, so no addView call is needed.
        mBinding = ComponentSocialNetworkViewBinding.inflate(inflater, this, true)
    }

    /**
     * Can be called again for another museum: each branch sets visibility both ways, so a button
     * hidden earlier reappears when its new value is non-blank.
     */
    fun bindMuseum(museumEntity: MuseumEntity) {

        if (museumEntity.facebook.isNullOrBlank()) {
            mBinding.facebookButton.visibility = View.GONE
        } else {
            mBinding.facebookButton.visibility = View.VISIBLE

            // The lambda captures museumEntity and reads facebook only when clicked, passing it
            // with the view's context.
            mBinding.setFacebookClick(View.OnClickListener {
                IntentUtils.openUrl(museumEntity.facebook, context)
            })
        }

        if (museumEntity.twitter.isNullOrBlank()) {
            mBinding.twitterButton.visibility = View.GONE
        } else {
            mBinding.twitterButton.visibility = View.VISIBLE

            mBinding.setTwitterClick(View.OnClickListener {
                IntentUtils.openUrl(museumEntity.twitter, context)
            })
        }

        if (museumEntity.instagram.isNullOrBlank()) {
            mBinding.instagramButton.visibility = View.GONE
        } else {
            mBinding.instagramButton.visibility = View.VISIBLE

            mBinding.setInstagramClick(View.OnClickListener {
                IntentUtils.openUrl(museumEntity.instagram, context)
            })
        }

        if (museumEntity.youtube.isNullOrBlank()) {
            mBinding.youtubeButton.visibility = View.GONE
        } else {
            mBinding.youtubeButton.visibility = View.VISIBLE

            mBinding.setYoutubeClick(View.OnClickListener {
                IntentUtils.openUrl(museumEntity.youtube, context)
            })
        }

    }
}
