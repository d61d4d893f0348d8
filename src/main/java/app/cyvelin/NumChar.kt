package app.cyvelin

/**
 * Holds one character to display together with an integer position.
 */
data class NumChar(
        val position: Int,
        val char: Char
)
