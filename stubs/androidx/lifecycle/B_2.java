// Stand-in for androidx LiveData: lock a, posted value f (k: none), l sets the value.
package androidx.lifecycle;

public class B_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public Object f = k;
    public Object value;

    public void l(Object value) {
        this.value = value;
    }
}
