/*
 * A RelativeLayout pairing a title with content that a click expands or collapses, turning an
 * indicator to match. Init inflates the binding into this view and routes its click listener to
 * toggle. Toggle flips the content's visibility, starts a 300 ms rotation of the indicator and
 * then flips expanded.
 */
package org.obnolor.villamassena.ui.components.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.RelativeLayout
import org.obnolor.villamassena.binding.ExpandableTitleTextViewBinding

class ExpandableTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var mBinding: ExpandableTitleTextViewBinding
    /**
     * This is public, but toggle reads it to pick the next state, so setting it directly without
     * also changing visibility makes the next click act against what is shown.
     */
    var expanded = false

    fun setTitleAndContent(title: String, content: String) {
        mBinding.title.text = title
        mBinding.content.text = content
    }

    fun toggle() {
        val animator: ViewPropertyAnimator
        if (expanded) {
            mBinding.content.visibility = View.GONE
            animator = mBinding.expandIndicator.animate()
                .rotation(0f)
        } else {
            mBinding.content.visibility = View.VISIBLE
            animator = mBinding.expandIndicator.animate()
                .rotation(90f)
        }
        animator.duration = 300
        expanded = !expanded
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ExpandableTitleTextViewBinding.inflate(inflater, this, true)
        mBinding.setClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@ExpandableTitleTextView.toggle()
            }
        })
    }
}
