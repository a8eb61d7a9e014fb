// Stands in for the Firebase events publisher (a type only).
package com.google.firebase.events;

/**
 * An empty class here; the library's Publisher is an interface with a publish method.
 */
public class Publisher {
}
