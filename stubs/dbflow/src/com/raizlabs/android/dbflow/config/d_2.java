package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.f.a.g;
import com.raizlabs.android.dbflow.f.i;

/**
 * Stand-in for DBFlow 3's DatabaseDefinition (obfuscated config.d_2): one SQLite database, whose
 * tables are created from the creation queries of the model adapters registered with FlowManager.
 */
public final class d_2 {
    private final SQLiteOpenHelper helper;

    public d_2(Context context, String name, int version) {
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                // The app has this one database, so every registered adapter's table lives here.
                for (i adapter : p.adapters.values()) {
                    database.execSQL(adapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                onCreate(database);
            }
        };
    }

    public g getWritableDatabase() {
        return new g(helper.getWritableDatabase());
    }
}
