// Stand-in for the switch map Play services sign-in builds over its modes.
package i2;

public class g_2 {
    public static final int[] a = {1, 2, 3};
}
