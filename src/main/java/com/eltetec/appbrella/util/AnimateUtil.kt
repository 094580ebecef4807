/*
 * Cross-fades two overlapping views: both are made visible first, then one shrinks and fades to
 * nothing while the other grows to full size and opacity. The on flag chooses which one ends up
 * shown.
 */
package com.eltetec.appbrella.util

import android.view.View
import android.view.ViewPropertyAnimator

class AnimateUtil {

    companion object {

        fun viewPropertyStartCompat(animator: ViewPropertyAnimator) {
            animator.start()
        }

        fun animateFadeInFadeOut(firstImage: View, secondImage: View, on: Boolean) {

            // first make sure they're visible
            firstImage.visibility = View.VISIBLE
            secondImage.visibility = View.VISIBLE

            // The hidden view ends at scale 0 and alpha 0 but stays VISIBLE, because visibility is
            // never reset after the animation.
            val secondImageAnim = secondImage.animate()
                    .scaleX(if (on) 0f else 1f)
                    .scaleY(if (on) 0f else 1f)
                    .alpha(if (on) 0f else 1f)

            viewPropertyStartCompat(secondImageAnim)

            val firstImageAnim = firstImage.animate()
                    .scaleX(if (on) 1f else 0f)
                    .scaleY(if (on) 1f else 0f)
                    .alpha(if (on) 1f else 0f)

            viewPropertyStartCompat(firstImageAnim)

        }
    }
}
