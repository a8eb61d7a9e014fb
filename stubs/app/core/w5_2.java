// Stand-in for an empty base class of the Kotlin standard library.
package app.core;

public class w5_2 {
}
