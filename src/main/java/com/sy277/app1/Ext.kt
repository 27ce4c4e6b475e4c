/*
 * Makes a new formatter per call, in the default locale and time zone, so concurrent callers never
 * share one.
 */
package com.sy277.app1

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats epoch milliseconds as a date (yyyy-MM-dd unless told). */
fun parseTime(timeMillis: Long, format: String = "yyyy-MM-dd"): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(Date(timeMillis))
}
