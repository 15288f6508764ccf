/*
 * Caches one ViewPropertyAnimator per view; weak keys let a view's entry vanish once the view is
 * collected, and the map has no locking of its own.
 */
package viewsupport;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<View, ViewPropertyAnimator> animatorMap = new WeakHashMap<>();

    public static ViewPropertyAnimator animate(View view) {
        return animatorMap.computeIfAbsent(view, View::animate);
    }
}
