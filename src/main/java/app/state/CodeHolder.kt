/*
 * A contract for any object that can report an integer code.
 */
package app.state

interface CodeHolder {
    fun code(): Int
}
