// Stand-in for an SDK-internal task listener (task): marks a listener of all of a task's outcomes.
package task;

public interface TaskCallback {
}
