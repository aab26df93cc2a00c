// Stand-in for an SDK-internal task listener (result): the task failed.
package result;

public interface ErrorCallback {
    void onError(Exception exception);
}
