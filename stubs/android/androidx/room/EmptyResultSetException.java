/*
 * Stand-in for room-rxjava2's EmptyResultSetException (see RxRoom here): a Single query that
 * found no row fails with it.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
