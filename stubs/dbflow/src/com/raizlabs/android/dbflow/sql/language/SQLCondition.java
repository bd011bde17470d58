package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow 3's SQLCondition: a part of a WHERE or ON clause. Its values go into args and
 * the SQL gets a ? for each.
 */
public interface SQLCondition {
    void appendTo(StringBuilder sql, List<String> args);
}
