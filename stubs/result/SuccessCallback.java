// Stand-in for an SDK-internal task listener (result): the task succeeded.
package result;

public interface SuccessCallback {
    void onSuccess(Object result);
}
