package util

/**
 * Formats a remaining time span for countdown text.
 */
object TimeFormatter {

    /** [millis] as "HH:mm:ss", or "mm:ss" under an hour; negative spans show as zero. */
    @JvmStatic
    fun formatCountdown(millis: Long): String {
        val totalSeconds = maxOf(millis, 0L) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }
}
