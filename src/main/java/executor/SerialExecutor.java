/*
 * Queues tasks under the queue lock and hands a new TaskRunner to the delegate unless the worker
 * state is already RUNNING.
 */
package executor;

import app.dispatch.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor delegate;
    public WorkerState state = WorkerState.IDLE;
    public long workerRunCount;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            // While RUNNING, the task just stays queued for the current worker.
            if (state == WorkerState.RUNNING) {
                return;
            }
        }
        // The delegate is called after the lock is released.
        delegate.execute(new TaskRunner(this, 16));
    }
}
