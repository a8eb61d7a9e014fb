// Stand-in for the compat library's notification person (a type only).
package app.compat;

public class Person {
}
