/*
 * Cleans up after one item's removal animation ends: detaches this listener, restores full opacity
 * and drops the holder from removeAnimations.
 */
package recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final FadeItemAnimator animator;
    public final ItemHolder holder;
    public final ViewPropertyAnimator animate;
    public final View itemView;

    public RemoveAnimationListener(FadeItemAnimator animator, ItemHolder holder, ViewPropertyAnimator animate, View itemView) {
        this.animator = animator;
        this.holder = holder;
        this.animate = animate;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The per-view animator is shared, as ViewSupport caches it, so without this a later
        // animation on the same view would call this listener again.
        animate.setListener(null);
        // Restoring alpha lets the view be reused fully opaque.
        itemView.setAlpha(1);
        animator.removeAnimations.remove(holder);
    }
}
