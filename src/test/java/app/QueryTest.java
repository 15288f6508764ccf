/*
 * Checks the generated protobuf-lite builders of the query messages: editing a repeated field,
 * replacing one filter kind by another, serializing maps and nested fields, and merge and clear on
 * two custom builders. check() serializes a message, parses it back with the message's own parser
 * and compares both the message and the exact bytes, so any change to field numbers, field order
 * or encoding makes it fail.
 */
package app;

import static org.junit.Assert.*;

import app.query.*;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLite;
import java.util.*;
import org.junit.Test;

public class QueryTest {
    static void check(MessageLite m, int... wire) throws Exception {
        byte[] b = m.toByteArray();
        assertEquals(m, m.getParserForType().parseFrom(b));
        assertEquals(Arrays.toString(wire), Arrays.toString(b));
    }

    @Test
    public void arrayValue() {
        // v and w are equal as values, so the assertSame below is what shows that removing index 0
        // dropped v and left w first.
        Value v = Value.newBuilder().build(), w = Value.getDefaultInstance();
        var b = ArrayValue.newBuilder();
        b.addValues(v);
        b.addAllValues(List.of(w, v));
        var a = b.build();
        b.removeValues(0);
        assertEquals(2, b.getValuesCount());
        assertSame(w, b.getValues(0));
        // The message built earlier keeps all three values, so editing the builder after build()
        // doesn't change a.
        assertEquals(3, a.getValuesCount());
        // The builder's list view can't be modified, and adding null is refused without changing
        // the count, which stays 2.
        assertThrows(UnsupportedOperationException.class, () -> b.getValuesList().clear());
        assertThrows(NullPointerException.class, () -> b.addValues(null));
        assertEquals(2, b.getValuesCount());
    }

    @Test
    public void filter() throws Exception {
        var b = Filter.newBuilder();
        b.setCompositeFilter(CompositeFilter.newBuilder());
        // Setting the unary filter drops the composite one, so only one short entry is written;
        // the field filter then replaces the unary one in the same way.
        b.setUnaryFilter(UnaryFilter.newBuilder());
        check(b.build(), 26, 0);
        b.setFieldFilter(FieldFilter.newBuilder());
        check(b.build(), 18, 0);
    }

    @Test
    public void mapValue() throws Exception {
        var b = MapValue.newBuilder();
        b.putAllFields(Map.of("f", Value.getDefaultInstance()));
        b.setKey("k");
        b.setValue(EntryValue.getDefaultInstance());
        b.setCount(3);
        var m = b.build();
        check(m, 10, 5, 10, 1, 'f', 18, 0, 18, 1, 'k', 26, 0, 32, 3);
    }

    @Test
    public void fieldReferenceAndOrderBy() throws Exception {
        var f = FieldReference.newBuilder();
        f.setFieldPath("a");
        var r = f.build();
        var b = OrderBy.newBuilder();
        b.setDirection(Direction.DESCENDING);
        b.setFieldPath(r);
        check(b.build(), 10, 3, 18, 1, 'a', 16, 2);
    }

    @Test
    public void limitAndProjection() {
        var f = FieldReference.newBuilder();
        f.setFieldPath("a");
        FieldReference r = f.build(), d = FieldReference.getDefaultInstance();
        // Both custom builders start from the default reference d: mergeFrom(r) must give r, and
        // clear() must give back d.
        for (Builder b : List.<Builder>of(new LimitBuilder(d), new ProjectionBuilder(d))) {
            b.mergeFrom(r);
            assertEquals(r, b.build());
            b.clear();
            assertEquals(d, b.build());
        }
    }
}
