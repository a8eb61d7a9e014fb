// Stand-in for the database library's CustomClassMapper: plain values to model classes and back.
package com.google.firebase.database.core.utilities.encoding;

import android.util.Log;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.core.Repo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CustomClassMapper {
    @SuppressWarnings("unchecked")
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        return (T) deserializeToType(value, type);
    }

    public static Object deserializeToType(Object value, Type type) {
        if (value == null) return null;
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (raw == Object.class) return value;
        // Turns any value into text here; the library throws a DatabaseException unless the value
        // already is a String.
        if (raw == String.class) return value.toString();
        // Casts and truncates here; the library throws a DatabaseException for non-numbers and for
        // values outside the int range.
        if (raw == int.class || raw == Integer.class) return ((Number) value).intValue();
        if (raw == long.class || raw == Long.class) return ((Number) value).longValue();
        if (raw == double.class || raw == Double.class) return ((Number) value).doubleValue();
        if (raw == float.class || raw == Float.class) return ((Number) value).floatValue();
        if (raw == boolean.class || raw == Boolean.class) return (Boolean) value;
        if (Collection.class.isAssignableFrom(raw)) {
            List<Object> list = new ArrayList<>();
            for (Object o : value instanceof Map ? ((Map<?, ?>) value).values() : (List<?>) value) list.add(deserializeToType(o, args == null ? Object.class : args[0]));
            return list;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put((String) e.getKey(), deserializeToType(e.getValue(), args == null ? Object.class : args[1]));
            return map;
        }
        // Enums land here and fail for want of a no-argument constructor; the library maps a
        // string to the enum constant by name.
        try {
            Constructor<?> ctor = raw.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object bean = ctor.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) set(bean, (String) e.getKey(), e.getValue());
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot map to " + raw.getName(), e);
        }
    }

    private static void set(Object bean, String key, Object value) throws ReflectiveOperationException {
        Class<?> c = bean.getClass();
        for (Field f : c.getFields()) {
            if (f.getName().equals(key) && !Modifier.isStatic(f.getModifiers()) && !f.isAnnotationPresent(Exclude.class)) {
                Object v = deserializeToType(value, f.getGenericType());
                if (v != null || !f.getType().isPrimitive()) f.set(bean, v);
                return;
            }
        }
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method m : c.getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1 && !m.isAnnotationPresent(Exclude.class)) {
                m.invoke(bean, deserializeToType(value, m.getGenericParameterTypes()[0]));
                return;
            }
        }
        if (!c.isAnnotationPresent(IgnoreExtraProperties.class)) Log.w("ClassMapper", "No setter/field for " + key + " found on class " + c.getName());
    }

    // To the stored form: Long, Double, String, Boolean or a key-ordered map; ServerValues resolved against existing.
    public static Object convertToPlainJavaTypes(Object value, Object existing) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Float || value instanceof Double) return ((Number) value).doubleValue();
        // Any other Number, such as a BigDecimal, is truncated to a long; the library's mapper
        // rejects number types other than int, long, float and double.
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        Map<String, Object> in = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) in.put((String) e.getKey(), e.getValue());
            Object sv = in.get(".sv");
            if ("timestamp".equals(sv)) return System.currentTimeMillis();
            if (sv instanceof Map) {
                Number by = (Number) ((Map<?, ?>) sv).get("increment");
                Number old = existing instanceof Number ? (Number) existing : 0L;
                if (old instanceof Long && by instanceof Long) return old.longValue() + by.longValue();
                return old.doubleValue() + by.doubleValue();
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) in.put(String.valueOf(i), list.get(i));
        } else {
            try {
                for (Field f : value.getClass().getFields()) {
                    int mod = f.getModifiers();
                    if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isAnnotationPresent(Exclude.class)) in.put(f.getName(), f.get(value));
                }
                for (Method m : value.getClass().getMethods()) {
                    String n = m.getName();
                    int at = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
                    if (at > 0 && n.length() > at && m.getParameterCount() == 0 && !Modifier.isStatic(m.getModifiers())
                            && m.getDeclaringClass() != Object.class && !m.isAnnotationPresent(Exclude.class)) {
                        in.put(Character.toLowerCase(n.charAt(at)) + n.substring(at + 1), m.invoke(value));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        TreeMap<String, Object> out = new TreeMap<>(Repo.KEYS);
        for (Map.Entry<String, Object> e : in.entrySet()) {
            Object v = convertToPlainJavaTypes(e.getValue(), existing instanceof Map ? ((Map<?, ?>) existing).get(e.getKey()) : null);
            if (v != null) out.put(e.getKey(), v);
        }
        return out.isEmpty() ? null : out;
    }
}
