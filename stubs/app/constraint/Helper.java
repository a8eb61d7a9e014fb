// Stand-in for the layout solver's helper interface (a type only).
package app.constraint;

public interface Helper {
}
