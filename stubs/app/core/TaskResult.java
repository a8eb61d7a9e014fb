// Stand-in for the sign-in library's task result holder: a result or an error.
package app.core;

public class TaskResult {
    public Object result;
    public Object error;

    public void setResult(Object result, Object error) {
        this.result = result;
        this.error = error;
    }
}
