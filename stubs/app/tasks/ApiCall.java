// Stand-in for the library's task API call, under another name: what handles it on the service.
package app.tasks;

public class ApiCall<A, B> {
    public final Object callHandler;

    ApiCall(Object callHandler) {
        this.callHandler = callHandler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Object callHandler;

        public <A, B> ApiCall<A, B> build() {
            return new ApiCall<>(callHandler);
        }
    }
}
