/*
 * Declares a data-access interface that has no operations of its own.
 */
package app.content.dao

interface MarkerDao {
}
