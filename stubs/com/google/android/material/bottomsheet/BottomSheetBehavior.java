// Stand-in for material's BottomSheetBehavior: drag helper M, state L (2 settling).
package com.google.android.material.bottomsheet;

import app.dispatch.DragHelper;

public class BottomSheetBehavior {
    public DragHelper M;
    public int L;

    public void A(int state) {
        L = state;
    }
}
