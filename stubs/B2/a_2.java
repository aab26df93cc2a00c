// Stand-in for the weather library's result callback (B2.a_2, the framework's IReqRetCallback<Weather>).
package B2;

public interface a_2 {
    void onResult(boolean success, String msg, Object result);
}
