// Stand-in for the compat library's context helper base class.
package support;

public class ContextHelper {
}
