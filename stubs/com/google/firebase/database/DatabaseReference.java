// Stand-in for the realtime database client's reference: a path into the local JSON file named by
// the system property "firebase.database.file" (default "stubs/database.json"). Not the vendor's code.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** A path in the database. Listening reads the file at that moment; later edits are not followed. */
public class DatabaseReference {

    /** System property naming the JSON file; read each time a listener is added. */
    static final String FILE_PROPERTY = "firebase.database.file";
    static final String DEFAULT_FILE = "stubs/database.json";

    /** Listeners added and not removed since; a posted call whose listener is removed by then is dropped. */
    private static final Set<ChildEventListener> LISTENING =
            Collections.newSetFromMap(new IdentityHashMap<ChildEventListener, Boolean>());

    /** Path segments joined by '/', without leading or trailing '/'; "" is the root. */
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Returns a reference to the node at the given path below this one (the path may contain '/'). */
    public DatabaseReference child(String childPath) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : childPath.split("/")) {
            if (segment.length() == 0) {
                continue;
            }
            if (joined.length() > 0) {
                joined.append('/');
            }
            joined.append(segment);
        }
        return new DatabaseReference(joined.toString());
    }

    /**
     * Reads the file now and posts, on the main thread, onChildAdded for each child of this node in
     * key order, with the key of the child before it (null for the first). A missing node, or one
     * that is not an object, gives no call. A file that cannot be read or parsed posts onCancelled.
     */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        LISTENING.add(listener);
        JSONObject root;
        try {
            root = new JSONObject(readFile(System.getProperty(FILE_PROPERTY, DEFAULT_FILE)));
        } catch (final Exception e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (LISTENING.contains(listener)) {
                        listener.onCancelled(DatabaseError.fromException(e));
                    }
                }
            });
            return listener;
        }

        Object node = root;
        if (path.length() > 0) {
            for (String segment : path.split("/")) {
                node = (node instanceof JSONObject) ? ((JSONObject) node).opt(segment) : null;
            }
        }
        if (!(node instanceof JSONObject)) {
            return listener;
        }

        final JSONObject children = (JSONObject) node;
        List<String> keys = new ArrayList<String>();
        Iterator<String> it = children.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        Collections.sort(keys, KEY_ORDER);

        String previous = null;
        for (final String key : keys) {
            Object value = children.opt(key);
            if (value == null || value == JSONObject.NULL) {
                continue; // a null child does not exist in the database
            }
            final DataSnapshot snapshot = new DataSnapshot(key, value);
            final String previousKey = previous;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (LISTENING.contains(listener)) {
                        listener.onChildAdded(snapshot, previousKey);
                    }
                }
            });
            previous = key;
        }
        return listener;
    }

    /** Stops all calls to the listener, those already posted included. */
    public void removeEventListener(ChildEventListener listener) {
        LISTENING.remove(listener);
    }

    private static String readFile(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get(name)), StandardCharsets.UTF_8);
    }

    /** Keys that are 32-bit integers come first, in numeric order; the others follow, lexicographically. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    /** The key as an int when it is written as a 32-bit integer (no leading zeros, no "-0"), else null. */
    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long n = Long.parseLong(key);
        if (n < Integer.MIN_VALUE || n > Integer.MAX_VALUE) {
            return null;
        }
        return (int) n;
    }
}
