// Stand-in for the database library's GenericTypeIndicator: an anonymous subclass carries the type.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
