// Stand-in for an SDK-internal task listener (result): the task was cancelled or finished.
package result;

public interface CompleteCallback {
    void onComplete();
}
