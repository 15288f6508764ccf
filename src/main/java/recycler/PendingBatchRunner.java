/*
 * Runs one queued batch of a FadeItemAnimator: each entry starts a view animation using the
 * animator's duration for its kind, then the batch is dropped from the matching in-progress list.
 */
package recycler;

import static viewsupport.ViewSupport.animate;

import java.util.ArrayList;

// Kind: 0 moves, 1 changes, 2 additions.
public class PendingBatchRunner implements Runnable {
    public final FadeItemAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public PendingBatchRunner(FadeItemAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object o : batch) {
            // Entries must match the kind, MoveEntry for 0, ChangeEntry for 1 and ItemHolder
            // otherwise, or the cast throws.
            if (kind == 0) {
                animate(((MoveEntry) o).holder.itemView).translationY(0).setDuration(animator.moveDuration).start();
            } else if (kind == 1) {
                // The old view fades out while the new one fades in over the same changeDuration.
                animate(((ChangeEntry) o).oldHolder.itemView).alpha(0).setDuration(animator.changeDuration).start();
                animate(((ChangeEntry) o).newHolder.itemView).alpha(1).setDuration(animator.changeDuration).start();
            } else {
                // Any kind other than 0 or 1 is treated as additions.
                animate(((ItemHolder) o).itemView).alpha(1).setDuration(animator.addDuration).start();
            }
        }
        (kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList).remove(batch);
    }
}
