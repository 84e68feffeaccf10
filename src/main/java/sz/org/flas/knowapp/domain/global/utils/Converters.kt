/*
 * Converts between nullable epoch-millisecond Long timestamps and Date values, passing null
 * through.
 */
package sz.org.flas.knowapp.domain.global.utils

import java.util.Date

class Converters {
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
