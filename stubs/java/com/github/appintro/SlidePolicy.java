// Stand-in for AppIntro 6.x's SlidePolicy (com.github.AppIntro:AppIntro), which is not served here: a slide that
// may keep the user from going on.
package com.github.appintro;

public interface SlidePolicy {

    boolean isPolicyRespected();

    /** Called when the user asks to go on while the policy is not respected. */
    void onUserIllegallyRequestedNextPage();
}
