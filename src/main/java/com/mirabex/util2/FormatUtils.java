package com.mirabex.util2;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class FormatUtils {
  public static String stripUriPrefix(String uri) {
    if (uri.startsWith("file://") || uri.startsWith("content://")) {
      return uri.replaceAll("file://", "").replaceAll("content://", "");
    } else {
      return uri;
    }
  }

  // Omits the year when the time falls in the current year
  public static String formatTime(DateTime dateTime) {
    final DateTimeZone zone = DateTimeZone.forID("Asia/Shanghai");
    final DateTime time = dateTime.withZone(zone);
    final DateTimeFormatter formatter;
    // Both years are read in the Shanghai zone, so an instant late on 31 December UTC can already
    // fall in the next year there.
    if (new DateTime(zone).getYear() == time.getYear()) {
      formatter = DateTimeFormat.forPattern("MM-dd HH:mm");
    } else {
      formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
    }
    return formatter.print(time);
  }
}
