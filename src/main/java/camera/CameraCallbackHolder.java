package camera;

/**
 * Ties a camera's picture callback to the activity that took the picture.
 */
public class CameraCallbackHolder {
    public final Object host;

    public CameraCallbackHolder(Object host) {
        this.host = host;
    }
}
