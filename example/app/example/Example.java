/*
 * Builds an OrderBy on field population, descending, turns it into bytes, parses them back and
 * prints whether the copy equals the original. It then runs three print tasks through a
 * SerialExecutor on a four-thread pool and prints the executor's queue and state after waiting for
 * the pool.
 */
package app.example;

import app.query.Direction;
import app.query.FieldReference;
import app.query.FieldReferenceBuilder;
import app.query.OrderBy;
import app.query.OrderByBuilder;
import executor.SerialExecutor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

// A caller of the library: builds a query message, then runs tasks in order through a
// SerialExecutor, whose worker is a TaskRunner with tag 16.
public final class Example {
    public static void main(String[] args) throws Exception {
        FieldReferenceBuilder field = FieldReference.newBuilder();
        field.setFieldPath("population");
        OrderByBuilder order = OrderBy.newBuilder();
        order.setFieldPath(field.build());
        order.setDirection(Direction.DESCENDING);
        byte[] bytes = order.build().toByteArray();
        System.out.println("order by population, descending: " + bytes.length + " bytes, parsed back equal: "
                + OrderBy.getDefaultInstance().getParserForType().parseFrom(bytes).equals(order.build()));

        ExecutorService pool = Executors.newFixedThreadPool(4);
        SerialExecutor serial = new SerialExecutor(pool);
        for (int i = 1; i <= 3; i++) {
            // The lambda needs an effectively final copy of the loop counter, so each task prints
            // its own step.
            int step = i;
            serial.execute(() -> System.out.println("task " + step + " on " + Thread.currentThread().getName()));
        }
        pool.shutdown();
        // Waits at most five seconds before the serial executor's fields are read.
        pool.awaitTermination(5, TimeUnit.SECONDS);
        System.out.println("queue empty: " + serial.queue.isEmpty() + ", worker state: " + serial.state);
    }
}
