/*
 * Holds an owner and a callback in public mutable fields.
 */
package cleanup;

public class ClearableRefs {
    public Object owner;
    public Object callback;

    public ClearableRefs(Object owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
