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
        FadeItemAnimator a = animator;
        for (Object o : batch) {
            if (kind == 0) {
                animate(((MoveEntry) o).holder.itemView).translationY(0).setDuration(a.moveDuration).start();
            } else if (kind == 1) {
                animate(((ChangeEntry) o).oldHolder.itemView).alpha(0).setDuration(a.changeDuration).start();
                animate(((ChangeEntry) o).newHolder.itemView).alpha(1).setDuration(a.changeDuration).start();
            } else {
                animate(((ItemHolder) o).itemView).alpha(1).setDuration(a.addDuration).start();
            }
        }
        (kind == 0 ? a.movesList : kind == 1 ? a.changesList : a.additionsList).remove(batch);
    }
}
