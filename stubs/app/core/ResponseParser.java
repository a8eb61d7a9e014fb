// Stand-in for the sign-in library's response parser.
package app.core;

public interface ResponseParser {
    ResponseParser parse(String raw) throws ParseFailure;
}
