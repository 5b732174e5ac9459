/*
 * Stand-in for Apollo Android 2's SQL normalized cache helper (apollo-normalized-cache-sqlite),
 * which the registry does not serve: the SQLite database that holds the normalized cache's
 * records, one row a record key with its JSON.
 */
package com.apollographql.apollo.cache.normalized.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ApolloSqlHelper extends SQLiteOpenHelper {
    public ApolloSqlHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE records (key TEXT PRIMARY KEY NOT NULL, record TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS records");
        onCreate(db);
    }
}
