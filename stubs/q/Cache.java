// Stand-in for the layout solver's cache (a type only).
package q;

public class Cache {
}
