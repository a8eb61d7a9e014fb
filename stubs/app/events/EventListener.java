// Stands in for the Firebase events handler.
package app.events;

public interface EventListener {
    void onEvent(EventPayload payload);
}
