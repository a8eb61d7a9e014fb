// Stand-in for KeyboardVisibilityEvent's Unregistrar.
package keyboard;

public interface LayoutListenerHandle {
}
