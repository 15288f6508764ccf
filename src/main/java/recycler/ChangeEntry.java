/*
 * Pairs old and new holders, starting the new view transparent so PendingBatchRunner can fade it
 * in.
 */
package recycler;

public class ChangeEntry {
    public final ItemHolder oldHolder;
    public final ItemHolder newHolder;

    public ChangeEntry(ItemHolder oldHolder, ItemHolder newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        newHolder.itemView.setAlpha(0);
    }
}
