package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a Realtime Database reference (see {@link FirebaseDatabase}). */
public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    public DatabaseReference child(String childPath) {
        String trimmed = childPath.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? trimmed : path + "/" + trimmed);
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        synchronized (database) {
            String[] segments = path.split("/");
            Map<String, Object> node = database.root;
            for (int i = 0; i < segments.length - 1; i++) {
                Object next = node.get(segments[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(segments[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) node.remove(segments[segments.length - 1]);
            else node.put(segments[segments.length - 1], value);
        }
        return Task.forResult(null);
    }

    /** Reads the value at this path once and hands it to the listener. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value;
        synchronized (database) {
            value = database.root;
            for (String segment : path.split("/")) {
                value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
            }
        }
        listener.onDataChange(new DataSnapshot(getKey(), value));
    }
}
