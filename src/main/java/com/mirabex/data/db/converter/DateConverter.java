/*
 * A pair of static converters. toMillis needs a non-null DateTime, and fromMillis builds the
 * DateTime in the device's default time zone.
 */
package com.mirabex.data.db.converter;

import org.joda.time.DateTime;

/**
 * Stores a Joda DateTime as its epoch milliseconds in an INTEGER column and reads it back.
 */
public final class DateConverter {
    public static Long toMillis(DateTime dateTime) {
        return dateTime.getMillis();
    }

    public static DateTime fromMillis(long millis) {
        return new DateTime(millis);
    }
}
