/*
 * A strategy that turns a character sequence into an iterator of string pieces using a given
 * Splitter.
 */
package app.core;

import java.util.Iterator;

public interface TextSplitter {

  Iterator<String> split(Splitter splitter, CharSequence toSplit);

}
