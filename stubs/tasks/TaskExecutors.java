/** Stand-in for the task library's executors (internal package "tasks"). */
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor immediate = Runnable::run;
}
