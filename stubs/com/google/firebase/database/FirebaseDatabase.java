// Stand-in for the realtime database client: serves the database from a local JSON file
// (system property "firebase.database.file", default "stubs/database.json"). Not the vendor's code.
package com.google.firebase.database;

/** Entry point of the stand-in database. There is one shared instance. */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    /** Returns the shared instance. */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** Returns a reference to the root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    /** Returns a reference to the node at the given path ("a/b/c" or "a"). */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
