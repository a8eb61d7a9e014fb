// Stands in for the Play services result callback: a failure message or a result.
package app.core;

public interface AdListener {
    void onFailure(String message);

    void onSuccess(Object result);
}
