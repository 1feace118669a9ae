/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: the members
 * this app calls, written from its callers.
 */
package me.yokeyword.fragmentation.helper;

/** Told of exceptions the fragment stack would otherwise throw. */
public interface ExceptionHandler {

    void onException(Exception e);
}
