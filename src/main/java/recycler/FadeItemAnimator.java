/*
 * Pending lists collect item changes; the *List fields hold batches being run, which
 * PendingBatchRunner removes after starting them, and removeAnimations tracks holders whose
 * removal is running.
 */
package recycler;

import java.util.ArrayList;

// Additions are added with alpha 0.
public class FadeItemAnimator extends ItemAnimations {
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
}
