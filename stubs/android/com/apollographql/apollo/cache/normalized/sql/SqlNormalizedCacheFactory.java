/*
 * Stand-in for Apollo Android 2's SqlNormalizedCacheFactory (apollo-normalized-cache-sqlite), which
 * the registry does not serve: a NormalizedCacheFactory whose cache keeps each record, as the JSON
 * of its fields, in the records table of ApolloSqlHelper's SQLite database.
 */
package com.apollographql.apollo.cache.normalized.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.apollographql.apollo.cache.CacheHeaders;
import com.apollographql.apollo.cache.normalized.CacheKey;
import com.apollographql.apollo.cache.normalized.CacheReference;
import com.apollographql.apollo.cache.normalized.NormalizedCache;
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory;
import com.apollographql.apollo.cache.normalized.Record;
import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;

public class SqlNormalizedCacheFactory extends NormalizedCacheFactory<SqlNormalizedCacheFactory.SqlNormalizedCache> {
    private final ApolloSqlHelper helper;

    public SqlNormalizedCacheFactory(Context context, String name) {
        this(new ApolloSqlHelper(context, name));
    }

    public SqlNormalizedCacheFactory(ApolloSqlHelper helper) {
        this.helper = helper;
    }

    @Override
    public SqlNormalizedCache create(RecordFieldJsonAdapter adapter) {
        return new SqlNormalizedCache(helper.getWritableDatabase(), adapter);
    }

    /** The records table as a normalized cache: one row a record key, holding its fields' JSON. */
    public static class SqlNormalizedCache extends NormalizedCache {
        private final SQLiteDatabase db;
        private final RecordFieldJsonAdapter adapter;

        SqlNormalizedCache(SQLiteDatabase db, RecordFieldJsonAdapter adapter) {
            this.db = db;
            this.adapter = adapter;
        }

        /**
         * Cache headers only go on to the next cache, so a record read with EVICT_AFTER_READ stays
         * in the table; Apollo's SQL cache deletes it after the read.
         */
        @Override
        public Record loadRecord(String key, CacheHeaders cacheHeaders) {
            try (Cursor c = db.query("records", new String[]{"record"}, "key = ?", new String[]{key}, null, null, null)) {
                if (c.moveToFirst()) return Record.builder(key).addFields(adapter.from(c.getString(0))).build();
            } catch (IOException e) {
                throw new IllegalStateException("unreadable cache record " + key, e);
            }
            return getNextCache() == null ? null : getNextCache().loadRecord(key, cacheHeaders);
        }

        @Override
        protected Set<String> performMerge(Record apolloRecord, Record oldRecord, CacheHeaders cacheHeaders) {
            Set<String> changed;
            Record stored = oldRecord;
            if (stored == null) {
                stored = apolloRecord;
                changed = apolloRecord.keys();
            } else {
                changed = stored.mergeWith(apolloRecord);
                if (changed.isEmpty()) return Collections.emptySet();
            }
            ContentValues row = new ContentValues();
            row.put("key", stored.getKey());
            row.put("record", adapter.toJson(stored.getFields()));
            db.insertWithOnConflict("records", null, row, SQLiteDatabase.CONFLICT_REPLACE);
            return changed;
        }

        @Override
        public void clearAll() {
            if (getNextCache() != null) getNextCache().clearAll();
            db.delete("records", null, null);
        }

        @Override
        public boolean remove(CacheKey cacheKey, boolean cascade) {
            boolean removed = getNextCache() != null && getNextCache().remove(cacheKey, cascade);
            Record record = cascade ? loadRecord(cacheKey.getKey(), CacheHeaders.NONE) : null;
            if (record != null) {
                for (CacheReference ref : record.referencedFields()) remove(new CacheKey(ref.getKey()), true);
            }
            return db.delete("records", "key = ?", new String[]{cacheKey.getKey()}) > 0 || removed;
        }
    }
}
