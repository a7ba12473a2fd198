// Stand-in for AppIntro 6.x's AppIntroPageTransformerType (com.github.AppIntro:AppIntro), which is not served
// here: the slide transitions, of which the app uses Depth.
package com.github.appintro

/**
 * Only Depth is defined here, while AppIntro also has Fade, Zoom and other transitions.
 */
sealed class AppIntroPageTransformerType {
    object Depth : AppIntroPageTransformerType()
}
