// Stand-in for Firebase Realtime Database (its server can't be had here): a read-modify-write of one node.
package com.google.firebase.database;

public final class Transaction {
    private Transaction() {}

    public static Result success(MutableData resultData) {
        return new Result(resultData);
    }

    public static final class Result {
        final MutableData mData;

        private Result(MutableData data) {
            mData = data;
        }
    }

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }
}
