package unnamed;

public final class ScheduleQueue {
    public final Object lock = new Object();

    public final TaskOwner owner;

    public final QueueConfig config;

    public final TaskVector pending;

    public boolean scheduled;

    public ScheduleQueue(TaskOwner executor, QueueConfig orderedExecution) {
        owner = executor;
        config = orderedExecution;
        // Pending tasks start in a 16-slot array.
        pending = new TaskVector(new Task[16]);
    }
}
