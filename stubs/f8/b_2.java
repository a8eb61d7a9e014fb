// Stand-in for the Kotlin runtime's parameter null check; hands on to the served Kotlin standard library.
package f8;

public final class b_2 {
    public static void e(Object value, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
