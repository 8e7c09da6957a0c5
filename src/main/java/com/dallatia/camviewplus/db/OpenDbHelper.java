/*
 * Opens the database through greenDAO's OpenHelper, with an upgrade step that only adds missing
 * tables.
 */
package com.dallatia.camviewplus.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dallatia.camviewplus.db.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app database. Unlike DaoMaster.DevOpenHelper, an upgrade keeps the stored devices,
 * channels, groups and alarms: it only creates the tables that are missing.
 */
public class OpenDbHelper extends DaoMaster.OpenHelper {

    public OpenDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Passing true adds IF NOT EXISTS, so existing tables, columns and rows stay untouched
        // whatever the versions.
        DaoMaster.createAllTables(db, true);
    }
}
