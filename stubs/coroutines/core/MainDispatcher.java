// Stand-in for the coroutines library's main-thread dispatcher (a type only).
package coroutines.core;

public interface MainDispatcher {
}
