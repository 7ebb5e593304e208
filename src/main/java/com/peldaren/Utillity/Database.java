/*
 * Keeps the fetched app list in one SQLite table, one row per app, with an autoincrement id that
 * records insertion order. Callers build a Database and call Open to obtain the writable handle.
 * They then use Isexist, InsertData, GetTotalRecord and GetAppList on that handle. InsertData
 * itself never checks for an existing appId, so keeping one row per app depends on callers asking
 * Isexist first.
 */
package com.peldaren.Utillity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peldaren.adapter.ItemData;

import java.util.ArrayList;

/**
 * SQLite cache of the fetched apps: name, package, id, icon address and the icon as PNG. Open must
 * be called before the other methods.
 */
public class Database extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "exitapplist.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_APPS = "apps";

    /**
     * This stays null until Open runs, and every query method passes it to SQLite.
     */
    private SQLiteDatabase db;

    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when the database file does not exist yet. appId carries no unique
        // constraint.
        db.execSQL("CREATE TABLE " + TABLE_APPS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, appId TEXT,"
                + " appName TEXT, appPackageName TEXT, appIcon TEXT, iconPng BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    public void Open() {
        db = getWritableDatabase();
    }

    public boolean Isexist(String appId) {
        // The appId is bound as an argument, so quotes in it are matched literally. The result is
        // true for one matching row or more.
        return DatabaseUtils.queryNumEntries(db, TABLE_APPS, "appId = ?", new String[]{appId}) > 0;
    }

    public void InsertData(String name, String packageName, String appId, String iconUrl, byte[] iconPng) {
        ContentValues values = new ContentValues();
        values.put("appName", name);
        values.put("appPackageName", packageName);
        values.put("appId", appId);
        values.put("appIcon", iconUrl);
        values.put("iconPng", iconPng);
        db.insert(TABLE_APPS, null, values);
    }

    public int GetTotalRecord() {
        // queryNumEntries returns a long, which is narrowed here to int.
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_APPS);
    }

    /**
     * The cached apps in the order they were stored.
     */
    public ArrayList<ItemData> GetAppList() {
        ArrayList<ItemData> list = new ArrayList<>();
        // Ordering by id returns rows in insertion order: if A was stored, then B, and a later
        // fetch adds C, the list is [A, B, C]. Column indexes 0 to 2 follow this projection.
        Cursor cursor = db.query(TABLE_APPS, new String[]{"appName", "appPackageName", "iconPng"},
                null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                list.add(new ItemData(cursor.getString(0), cursor.getString(1), cursor.getBlob(2)));
            }
        } finally {
            // The cursor is closed even when a read throws.
            cursor.close();
        }
        return list;
    }
}
