// Stand-in for Firebase Realtime Database (its server can't be had here): a path in the in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase mDatabase;
    private final List<String> mPath;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        mDatabase = database;
        mPath = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> path = new ArrayList<>(mPath);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                path.add(key);
            }
        }
        return new DatabaseReference(mDatabase, path);
    }

    public String getKey() {
        return mPath.isEmpty() ? null : mPath.get(mPath.size() - 1);
    }

    public DatabaseReference push() {
        return child(mDatabase.nextPushId());
    }

    public void setValue(Object value) {
        setValue(value, null);
    }

    public void setValue(Object value, CompletionListener listener) {
        mDatabase.write(mPath, FirebaseDatabase.toTree(value));
        complete(listener);
    }

    public void updateChildrenInternal(Map<String, Object> update, CompletionListener listener) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            child(entry.getKey()).setValue(entry.getValue());
        }
        complete(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        mDatabase.post(() -> listener.onDataChange(new DataSnapshot(getKey(), mDatabase.read(mPath))));
    }

    /**
     * doTransaction runs once, on the caller's thread, and its result is always written; Firebase
     * runs it on its own thread and may call it again when the stored value changes first.
     */
    public void runTransaction(Transaction.Handler handler) {
        Transaction.Result result = handler.doTransaction(new MutableData(mDatabase.read(mPath)));
        mDatabase.write(mPath, result.mData.mValue);
        DataSnapshot snapshot = new DataSnapshot(getKey(), mDatabase.read(mPath));
        mDatabase.post(() -> handler.onComplete(null, true, snapshot));
    }

    private void complete(CompletionListener listener) {
        if (listener != null) {
            mDatabase.post(() -> listener.onComplete(null));
        }
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error);
    }
}
