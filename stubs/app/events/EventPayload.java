// Stands in for the Firebase event handed to an event handler (a type only here).
package app.events;

public class EventPayload {
}
