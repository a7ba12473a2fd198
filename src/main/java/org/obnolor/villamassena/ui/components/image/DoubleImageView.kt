/*
 * A RelativeLayout that shows one of two images and swaps them whenever the binding's click
 * listener fires. setUrls loads both images and shows the history button only when a second URL
 * exists. toggleImage hides one image, shows the other, restyles the button and updates
 * currentUrl. showingSecond records which image is shown, and currentUrl gives callers that
 * image's URL.
 */
package org.obnolor.villamassena.ui.components.image

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import org.obnolor.villamassena.R
import org.obnolor.villamassena.binding.DoubleImageViewBinding
import org.obnolor.villamassena.image.ImageLoader
import org.obnolor.villamassena.util.getColorCompat

class DoubleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    var url1: String? = null
    var url2: String? = null
    /**
     * Set only by the first setUrls call; later calls leave it alone until toggleImage sets it to
     * url1 or url2.
     */
    var currentUrl: String? = null
    var mBinding: DoubleImageViewBinding
    private var showingSecond = false

    init {
        mBinding = DoubleImageViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        mBinding.setClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@DoubleImageView.toggleImage()
            }
        })
    }

    fun setUrls(url1: String?, url2: String?) {
        if(currentUrl == null)
            currentUrl = url1
        ImageLoader.loadImage(mBinding.img1, url1)
        ImageLoader.loadImage(mBinding.img2, url2)
        this.url1 = url1
        this.url2 = url2
        // Treats null, empty and whitespace-only URLs alike: each hides the button.
        if(url2.isNullOrBlank())
            mBinding.btnHistory.visibility = View.GONE
        else
            mBinding.btnHistory.visibility = View.VISIBLE
    }

    fun toggleImage() {
        // Holds a colour resource id, not a colour value; it is resolved with getColorCompat after
        // the branch.
        val color : Int
        if(!showingSecond){
            mBinding.img1.visibility = GONE
            mBinding.img2.visibility = VISIBLE
            currentUrl = url2
            mBinding.btnHistory.background = context.getDrawable(R.drawable.red_corner_radius_top_left)
            color = android.R.color.white
        }
        else{
            mBinding.img1.visibility = VISIBLE
            mBinding.img2.visibility = GONE
            currentUrl = url1
            mBinding.btnHistory.background = context.getDrawable(R.drawable.transparent_white_corner_radius_top_left)
            color = R.color.massena_red
        }
        mBinding.btnHistory.imageTintList = ColorStateList.valueOf(
            context.resources.getColorCompat(color))
        // Flipped last so that the branch above reads the state from before this call. The first
        // call shows img2 and the second shows img1 again.
        showingSecond = !showingSecond
    }
}
