// Stand-in for the library's task API call: what runs it on the service.
package api;

public class TaskCall<A, B> {
    public final Object executor;

    TaskCall(Object executor) {
        this.executor = executor;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Object executor;

        public <A, B> TaskCall<A, B> build() {
            return new TaskCall<>(executor);
        }
    }
}
