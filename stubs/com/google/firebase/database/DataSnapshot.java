// Stand-in for Firebase Realtime Database (its server can't be had here): a copy of one node.
package com.google.firebase.database;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String mKey;
    private final JsonElement mValue;

    DataSnapshot(String key, JsonElement value) {
        mKey = key;
        mValue = value;
    }

    public boolean exists() {
        return mValue != null;
    }

    public String getKey() {
        return mKey;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (mValue != null && mValue.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : mValue.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /**
     * Gson maps fields here; Firebase uses its own mapper, through getters, setters and public
     * fields.
     */
    public <T> T getValue(Class<T> valueType) {
        return FirebaseDatabase.fromTree(mValue, valueType);
    }
}
