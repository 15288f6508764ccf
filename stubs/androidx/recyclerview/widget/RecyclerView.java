// Stand-in for androidx RecyclerView: item animator J0, h1 set while its animator runner is posted.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

import recycler.ItemAnimations;

public class RecyclerView extends View {
    public ItemAnimations J0;
    public boolean h1;

    public RecyclerView(Context context) {
        super(context);
    }
}
