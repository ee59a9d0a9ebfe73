/*
 * Runs a TaskExecutor.Task as a Runnable, calling execute then finish on the same task.
 */
package executor;

public final class TaskRunnable implements Runnable {

    public final TaskExecutor.Task task;

    public TaskRunnable(TaskExecutor.Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // If execute throws, finish is not reached.
        TaskExecutor.Task task = this.task;
        task.execute();
        task.finish();
    }
}
