// Stand-in for Firebase Realtime Database (its server can't be had here): the in-memory tree never fails.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {}
}
