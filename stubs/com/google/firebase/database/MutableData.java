// Stand-in for Firebase Realtime Database (its server can't be had here): a node's value inside a transaction.
package com.google.firebase.database;

import com.google.gson.JsonElement;

public class MutableData {
    JsonElement mValue;

    MutableData(JsonElement value) {
        mValue = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return FirebaseDatabase.fromTree(mValue, valueType);
    }

    public void setValue(Object value) {
        mValue = FirebaseDatabase.toTree(value);
    }
}
