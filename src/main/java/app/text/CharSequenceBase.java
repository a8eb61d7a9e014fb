/*
 * Declares an empty subclass of w5_2 that adds no members of its own.
 */
package app.text;

import app.core.w5_2;

public class CharSequenceBase extends w5_2 {
}
