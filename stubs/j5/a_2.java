// Stand-in for the database library's DataSnapshot.
package j5;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import w5.n;

public class a_2 {
    public final w5.i_2 a;

    public a_2(n node) {
        a = new w5.i_2(node);
    }

    // The children in query order.
    public Iterable<a_2> a() {
        List<a_2> children = new ArrayList<>();
        if (a.a.v instanceof Map) for (Object v : ((Map<?, ?>) a.a.v).values()) children.add(new a_2(new n(v)));
        return children;
    }

    @SuppressWarnings("unchecked")
    public <T> T b(i_2<T> type) {
        return (T) s5.a_2.d(a.a.getValue(), ((ParameterizedType) type.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }
}
