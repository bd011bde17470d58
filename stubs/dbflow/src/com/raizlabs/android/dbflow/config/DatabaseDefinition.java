package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow 3's DatabaseDefinition: one SQLite database, whose tables are created from
 * the creation queries of the model adapters registered with FlowManager.
 */
public final class DatabaseDefinition {
    private final SQLiteOpenHelper helper;

    public DatabaseDefinition(Context context, String name, int version) {
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                // The app has this one database, so every registered adapter's table lives here.
                for (ModelAdapter adapter : FlowManager.adapters.values()) {
                    database.execSQL(adapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                // On an upgrade this stub only reruns the adapters' creation queries, whereas
                // DBFlow also runs the database's migrations there.
                onCreate(database);
            }
        };
    }

    public DatabaseWrapper getWritableDatabase() {
        return new DatabaseWrapper(helper.getWritableDatabase());
    }
}
