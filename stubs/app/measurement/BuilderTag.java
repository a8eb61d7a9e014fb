// Stand-in for the measurement library's builder option type (a type only).
package app.measurement;

public final class BuilderTag {
}
