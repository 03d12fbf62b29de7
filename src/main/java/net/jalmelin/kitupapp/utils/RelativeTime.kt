/*
 * Closed set of answers to how long ago something happened: unknown, just now, or a whole count in
 * one unit from seconds up to years, held as a Long.
 */
package net.jalmelin.kitupapp.utils

sealed class RelativeTime {
    object Unknown : RelativeTime()
    object JustNow : RelativeTime()
    data class SecondAgo(val seconds: Long) : RelativeTime()
    data class MinuteAgo(val minutes: Long) : RelativeTime()
    data class HourAgo(val hours: Long) : RelativeTime()
    data class DayAgo(val days: Long) : RelativeTime()
    data class WeekAgo(val weeks: Long) : RelativeTime()
    data class MonthAgo(val months: Long) : RelativeTime()
    data class YearAgo(val years: Long) : RelativeTime()
}
