// Stand-in for AppIntro 6.x's AppIntroFragment (com.github.AppIntro:AppIntro), which is not served here: the
// plain slide (title, image, description) on the layout appintro_fragment_intro.
package com.github.appintro

import com.github.appintro.model.SliderPage
import org.obnolor.villamassena.R

class AppIntroFragment : AppIntroBaseFragment() {

    override fun getLayoutId(): Int = R.layout.appintro_fragment_intro

    companion object {
        fun newInstance(
            title: CharSequence? = null,
            description: CharSequence? = null,
            imageDrawable: Int = 0,
            backgroundColor: Int = 0,
            titleColor: Int = 0,
            descriptionColor: Int = 0,
            backgroundDrawable: Int = 0
        ): AppIntroFragment = AppIntroFragment().apply {
            arguments = SliderPage(
                title, description, imageDrawable, backgroundColor, titleColor, descriptionColor,
                backgroundDrawable = backgroundDrawable
            ).toBundle()
        }
    }
}
