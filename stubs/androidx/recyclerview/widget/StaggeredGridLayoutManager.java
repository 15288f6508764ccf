// Stand-in for androidx StaggeredGridLayoutManager: w0() relayouts when span tops differ.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public final int[] spanTops = new int[2];
    public boolean layoutRequested;

    public boolean w0() {
        for (int top : spanTops) {
            layoutRequested |= top != spanTops[0];
        }
        return layoutRequested;
    }
}
