// Stand-in for the realtime database client's child listener interface. Not the vendor's code.
package com.google.firebase.database;

/** Receives the children of a node. The stand-in only ever calls onChildAdded and onCancelled. */
public interface ChildEventListener {

    /** A child exists under the node; previousChildName is the key of the child before it, or null. */
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    /** The data could not be read. */
    void onCancelled(DatabaseError error);
}
