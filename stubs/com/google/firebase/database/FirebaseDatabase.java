// Stand-in for Firebase Realtime Database (its server can't be had here): one in-memory tree of
// JSON values by path. Objects go in and come back out through Gson; writes apply at once, and
// listeners are called back on the main looper, in order.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

public final class FirebaseDatabase {
    private static final Gson GSON = new Gson();
    private static FirebaseDatabase sInstance;

    private JsonElement mRoot;
    private long mPushCount;

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseDatabase();
        }
        return sInstance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, List.of());
    }

    static JsonElement toTree(Object value) {
        JsonElement tree = GSON.toJsonTree(value);
        return tree.isJsonNull() ? null : tree;
    }

    static <T> T fromTree(JsonElement tree, Class<T> valueType) {
        return tree == null ? null : GSON.fromJson(tree, valueType);
    }

    synchronized JsonElement read(List<String> path) {
        JsonElement node = mRoot;
        for (String key : path) {
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
        }
        return node == null ? null : node.deepCopy();
    }

    synchronized void write(List<String> path, JsonElement value) {
        mRoot = put(mRoot, path, 0, value);
    }

    // Empty nodes are removed, so a node exists only while it holds a value.
    private static JsonElement put(JsonElement node, List<String> path, int index, JsonElement value) {
        if (index == path.size()) {
            return value;
        }
        JsonObject object = node != null && node.isJsonObject() ? node.getAsJsonObject() : new JsonObject();
        String key = path.get(index);
        JsonElement child = put(object.get(key), path, index + 1, value);
        if (child == null) {
            object.remove(key);
        } else {
            object.add(key, child);
        }
        return object.size() == 0 ? null : object;
    }

    // Keys sort in the order they were made.
    synchronized String nextPushId() {
        // Like a Firebase push ID this is 20 characters ('-', 13 time digits, 6 counter digits),
        // but it has no random part.
        return String.format(Locale.US, "-%013d%06d", System.currentTimeMillis(), mPushCount++);
    }

    void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
