package strings

/** Converts a char sequence to a string. */
object ToStringSecond : (CharSequence) -> String {
    /**
     * A stateless singleton that can be passed as a (CharSequence) -> String function.
     */
    override operator fun invoke(value: CharSequence): String = value.toString()
}
