package redact;

/**
 * An executor of tasks that MainThreadTaskExecutor stands for; its callers call no member.
 */
public interface TaskExecutor {
}
