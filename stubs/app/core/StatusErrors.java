// Stand-in for the sign-in library's error mapping, under another name.
package app.core;

public final class StatusErrors extends StatusHelper {
}
