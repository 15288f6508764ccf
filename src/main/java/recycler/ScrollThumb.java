/*
 * Drives a thumb drawable's alpha from a 0-to-1 animator: show sets state 1 and starts a 500 ms
 * fade-in, and the update listener maps each value to alpha and settles the state on the last
 * frame.
 */
package recycler;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

// States: 0 hidden, 1 fading in, 2 shown, 3 fading out.
public class ScrollThumb implements ValueAnimator.AnimatorUpdateListener {
    public final Drawable thumb;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0, 1);
    public int animationState;

    public ScrollThumb(Drawable thumb) {
        this.thumb = thumb;
        showHideAnimator.addUpdateListener(this);
    }

    public void show() {
        animationState = 1;
        showHideAnimator.setFloatValues(0, 1);
        showHideAnimator.setDuration(500);
        showHideAnimator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Value 0.5 gives 127.5, truncated to alpha 127.
        thumb.setAlpha((int) (255 * (Float) animation.getAnimatedValue()));
        if (animation.getAnimatedFraction() == 1) {
            // At the last frame, fading in (1) becomes shown (2); any other state becomes hidden
            // (0).
            animationState = animationState == 1 ? 2 : 0;
        }
    }
}
