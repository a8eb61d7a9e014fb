// Stand-in for the library's error detail (a type only).
package app.core;

public class ErrorDetail {
}
