// Stand-in for a payment-SDK internal (loading): closes a task's loading view.
package loading;

public interface LoadingDismissListener {
    void close();
}
