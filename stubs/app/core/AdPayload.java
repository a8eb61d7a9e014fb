// Stands in for the ads result handed to a listener on success (a type only here).
package app.core;

public class AdPayload {
}
