// Stand-in for the sign-in library's result hand-off: keeps the last result or error.
package app.core;

public final class ResultDispatcher {
    public static final TaskResult last = new TaskResult();

    public static void dispatch(Object result, Object error) {
        last.setResult(result, error);
    }
}
