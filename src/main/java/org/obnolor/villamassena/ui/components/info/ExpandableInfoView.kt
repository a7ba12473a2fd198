/*
 * A RelativeLayout that inflates its own binding and shows or hides the info text each time the
 * binding's click listener fires. setInfoText only replaces the text and leaves the shown state
 * alone.
 */
package org.obnolor.villamassena.ui.components.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import org.obnolor.villamassena.binding.ExpandableInfoViewBinding

class ExpandableInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var mBinding: ExpandableInfoViewBinding
    /**
     * Starts false, so the first toggle makes the info VISIBLE whatever visibility the layout gave
     * it.
     */
    private var expanded = false

    fun setInfoText(content: String) {
        mBinding.info.text = content
    }

    fun toggle() {
        if (expanded) {
            mBinding.info.visibility = View.GONE
        } else {
            mBinding.info.visibility = View.VISIBLE
        }
        expanded = !expanded
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ExpandableInfoViewBinding.inflate(inflater, this, true)
        mBinding.setClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@ExpandableInfoView.toggle()
            }
        })
    }
}
