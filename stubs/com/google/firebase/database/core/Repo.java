// Stand-in for the database library's Repo: an in-process JSON tree, first read from the file named by -Dworldcup.db.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Repo {
    // Keys that are 32-bit ints come first, in number order; the others follow as strings.
    public static final Comparator<String> KEYS = (x, y) -> {
        Integer a = intKey(x), b = intKey(y);
        if (a != null && b != null) return a.compareTo(b);
        if (a != null || b != null) return a != null ? -1 : 1;
        return x.compareTo(y);
    };
    private static final String PUSH = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();
    private static long lastPush;
    private static final int[] pushRandom = new int[12];

    private Object root;
    private final List<ValueEventRegistration> registrations = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The tree is read once and kept only in memory, and writes never reach the file; the library
     * sends writes to the database server.
     */
    public Repo() {
        String file = System.getProperty("worldcup.db");
        if (file == null) return;
        try {
            root = CustomClassMapper.convertToPlainJavaTypes(json(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"))), null);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read database file " + file, e);
        }
    }

    private static Object json(Object o) {
        if (o instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = ((JSONObject) o).keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, json(((JSONObject) o).opt(k)));
            }
            return map;
        }
        if (o instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) o).length(); i++) list.add(json(((JSONArray) o).opt(i)));
            return list;
        }
        return o == JSONObject.NULL ? null : o;
    }

    public static Integer intKey(String k) {
        try {
            int i = Integer.parseInt(k);
            return String.valueOf(i).equals(k) ? i : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public synchronized Object get(Path path) {
        Object node = root;
        for (String s : path.s) node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
        return node;
    }

    // Writes a value (ServerValues resolved against the data there), then tells the listeners whose data changed.
    public synchronized void set(Path path, Object value) {
        List<Object> before = new ArrayList<>();
        for (ValueEventRegistration r : registrations) before.add(get(r.query.path));
        root = put(root, path.s, 0, CustomClassMapper.convertToPlainJavaTypes(value, get(path)));
        for (int i = 0; i < registrations.size(); i++) {
            ValueEventRegistration r = registrations.get(i);
            if (r.query.path.related(path) && !Objects.equals(before.get(i), get(r.query.path))) fire(r.listener, r.query);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] s, int i, Object value) {
        if (i == s.length) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEYS);
        if (node instanceof Map) copy.putAll((Map<String, Object>) node);
        Object child = put(copy.get(s[i]), s, i + 1, value);
        if (child == null) copy.remove(s[i]);
        else copy.put(s[i], child);
        return copy.isEmpty() ? null : copy;
    }

    public synchronized void register(ValueEventRegistration r) {
        registrations.add(r);
        fire(r.listener, r.query);
    }

    /**
     * Drops the listener from every query on this tree; the library's removeEventListener removes
     * it only from the query it is called on.
     */
    public synchronized void unregister(ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener);
    }

    // The snapshot is taken now and handed over on the main looper, never inline.
    public synchronized void fire(ValueEventListener listener, Query query) {
        DataSnapshot snapshot = new DataSnapshot(query.snap());
        main.post(() -> listener.onDataChange(snapshot));
    }

    // 8 characters of time, then 12 random ones that count up within the same millisecond.
    public static synchronized String pushId() {
        long now = System.currentTimeMillis();
        boolean same = now == lastPush;
        lastPush = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--, now /= 64) id[i] = PUSH.charAt((int) (now % 64));
        if (!same) for (int i = 0; i < 12; i++) pushRandom[i] = RANDOM.nextInt(64);
        else for (int i = 11; i >= 0 && ++pushRandom[i] == 64; i--) pushRandom[i] = 0;
        for (int i = 0; i < 12; i++) id[8 + i] = PUSH.charAt(pushRandom[i]);
        return new String(id);
    }
}
