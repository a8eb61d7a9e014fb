// Stands in for an obfuscated ads type passed along with the state (a type only here).
package b;

public class g_2 {
}
