/*
 * The two states SerialExecutor checks before dispatching a new worker.
 */
package executor;

public enum WorkerState {
    IDLE,
    RUNNING
}
