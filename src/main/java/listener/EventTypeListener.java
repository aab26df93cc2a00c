package listener;

/**
 * Receiver of the event-type filter chosen in EventTypePopup.
 */
public interface EventTypeListener {
}
