/*
 * Adapts TaskExecutor.dispatch to Executor so any Executor-based API can submit work through it.
 */
package executor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(@NonNull Runnable command) {
        TaskExecutor.dispatch(command);
    }
}
