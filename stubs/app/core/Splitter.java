// Stand-in for the library's text splitter (a type only).
package app.core;

public class Splitter {
}
