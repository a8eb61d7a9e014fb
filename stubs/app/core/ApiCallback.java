// Stand-in for the sign-in library's API callback: the same result callback as AdListener.
package app.core;

public interface ApiCallback extends AdListener {
}
