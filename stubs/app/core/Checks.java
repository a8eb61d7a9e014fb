// Stands in for Play services Preconditions under a second name; the checks are core.Checks.
package app.core;

public class Checks extends core.Checks {
}
