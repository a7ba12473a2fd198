// Stand-in for AppIntro 6.x's SliderPage (com.github.AppIntro:AppIntro), which is not served here: what a slide
// shows, in AppIntro 6.0's argument order, handed to the slide as its arguments. The typefaces are not applied.
package com.github.appintro.model

import android.os.Bundle
import com.github.appintro.AppIntroBaseFragment

data class SliderPage(
    var title: CharSequence? = null,
    var description: CharSequence? = null,
    var imageDrawable: Int = 0,
    var backgroundColor: Int = 0,
    var titleColor: Int = 0,
    var descriptionColor: Int = 0,
    var titleTypefaceFontRes: Int = 0,
    var descriptionTypefaceFontRes: Int = 0,
    var titleTypeface: String? = null,
    var descriptionTypeface: String? = null,
    var backgroundDrawable: Int = 0
) {
    fun toBundle(): Bundle = Bundle().apply {
        putCharSequence(AppIntroBaseFragment.ARG_TITLE, title)
        putCharSequence(AppIntroBaseFragment.ARG_DESC, description)
        putInt(AppIntroBaseFragment.ARG_DRAWABLE, imageDrawable)
        putInt(AppIntroBaseFragment.ARG_BG_COLOR, backgroundColor)
        putInt(AppIntroBaseFragment.ARG_TITLE_COLOR, titleColor)
        putInt(AppIntroBaseFragment.ARG_DESC_COLOR, descriptionColor)
        putInt(AppIntroBaseFragment.ARG_BG_DRAWABLE, backgroundDrawable)
    }
}
