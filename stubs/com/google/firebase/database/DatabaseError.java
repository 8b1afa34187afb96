// Stand-in for the realtime database client's error value: carries a message. Not the vendor's code.
package com.google.firebase.database;

/** Describes why a read failed. */
public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    /** Makes an error whose message describes the given exception. */
    public static DatabaseError fromException(Throwable e) {
        String text = e.getMessage();
        return new DatabaseError(text != null ? text : e.toString());
    }

    public String getMessage() {
        return message;
    }
}
