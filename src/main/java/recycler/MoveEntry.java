/*
 * Offsetting by minus dy, for example dy 40 gives translation -40, which PendingBatchRunner
 * animates to 0.
 */
package recycler;

// Drawn back at the old place until it moves.
public class MoveEntry {
    public final ItemHolder holder;

    public MoveEntry(ItemHolder holder, int dy) {
        this.holder = holder;
        holder.itemView.setTranslationY(-dy);
    }
}
