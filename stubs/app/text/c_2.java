// Stand-in for an empty base class of the Kotlin standard library.
package app.text;

public class c_2 {
}
