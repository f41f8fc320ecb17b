package unnamed

object MathUtils {
    /**
     * The value, raised to min when below it.
     */
    fun limit(value: Int, min: Int): Int = if (value < min) min else value
}
