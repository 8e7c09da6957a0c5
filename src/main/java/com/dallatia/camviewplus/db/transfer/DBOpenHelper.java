package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

public class DBOpenHelper extends SQLiteOpenHelper {
    private final static String TAG = DBOpenHelper.class.getSimpleName();
    /**
     * Full path in the app's internal database directory, passed to SQLiteOpenHelper as the
     * database name.
     */
    public final static String DATABASE_NAME = PathUtils.getInternalAppDbPath("equipment.db");
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing files whose stored version is
     * lower.
     */
    private final static int dbVersion = 15;//数据库版本

    public DBOpenHelper(Context context) {//构造函数
        super(context, DATABASE_NAME, null, dbVersion);
    }

    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * 检查字段是否存在
     */
    private boolean isColumnExists(SQLiteDatabase db, String tableName, String columnName) {
        // table_info returns one row per column with its name in the "name" column; an unknown
        // table yields no rows, so the result is false.
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        boolean exists = false;
        if (cursor != null) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                if (name.equals(columnName)) {
                    exists = true;
                    break;
                }
            }
            cursor.close();
        }
        return exists;
    }

    /**
     * 检测表是否存在
     */
    private boolean isTableExists(SQLiteDatabase db, String tableName) {
        // table_info returns no rows for a table that does not exist, so a count above zero means
        // the table is there.
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }


    /**
     * Since no tables are made here, a file created fresh at this version holds none of the tables
     * the upgrade steps alter; onUpgrade runs only for files stored at a lower version.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {//数据库第一次创建时调用，这里不建表
        Log.i(TAG, "SQLiteOpenHelper create");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {//打开数据库时调用（getReadableDatabase() 和getWritableDatabase()）
        super.onOpen(db);
        Log.i(TAG, "SQLiteOpenHelper onOpen");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {// 每次升级版本的时候调用
        // The steps are not exclusive. A file at version 9, for example, runs the steps for 9, 10,
        // 11 and 12, then the next two if the app check passes.
        if (oldVersion <= 6)  //第一次增加
        {
            db.execSQL("alter table dvr_usr add column pushid varchar(20) DEFAULT '';");
            db.execSQL("alter table dvr_usr add column usedpush int default 0;");
        }
        if (oldVersion <= 7) //第二次修改
        {
            db.execSQL("alter table channelinfo add column favorite int default 0;");
            db.execSQL("alter table videos add column imagename varchar(100) DEFAULT '';");
        }
        if (oldVersion <= 8) //第三次修改
        {
            db.execSQL("alter table images add column savetime varchar(100) DEFAULT '';");
            db.execSQL("alter table videos add column savetime varchar(100) DEFAULT '';");
        }
        if (oldVersion <= 9) //第四次修改
        {
            db.execSQL("alter table dvr_usr add column pushplatform int default 0;");
        }
        if (oldVersion <= 10) //第五次修改
        {
            db.execSQL("alter table dvr_usr add column indexid int default -1;");
        }
        if (oldVersion <= 11) //第六次修改
        {
            db.execSQL("alter table dvr_usr add column macaddr varchar(100) DEFAULT '';");
        }
        if (oldVersion <= 12) //第七次修改
        {
            db.execSQL("alter table dvr_usr add column pushtype int default -1;");
            // This step creates alarminfolist with the full column set, including event_time,
            // which is why the flag below starts true for these versions.
            db.execSQL("create  table alarminfolist(id integer PRIMARY KEY AUTOINCREMENT,devicename varchar(100) ,alarmtypemsg varchar(100),channel varchar(100),msg varchar(100),ispush int DEFAULT 0,playtime varchar(100),alarmtype int DEFAULT 0,isselect int DEFAULT 0,pushtype int DEFAULT 0,hhddns varchar(100) ,hddmodel varchar(100),nowtime varchar(100),pushid varchar(100),event_time varchar(100));");

        }

        // This records whether this upgrade already created alarminfolist with the full schema,
        // in the version 12 step or the step below. If it did, the version 14 step must not add
        // those columns again, which would fail on duplicates.
        boolean createAlarmInfoList = oldVersion <= 12;
        // isTableExists keeps this step from creating alarminfolist a second time when the file
        // already has it.
        if (oldVersion <= 13  && AppConfigManager.isHomeSafeViewApp()) //第八次修改
        {
            // 判断是否存在该表
            if (!isTableExists(db, "alarminfolist")) {
                db.execSQL("create  table alarminfolist(id integer PRIMARY KEY AUTOINCREMENT,devicename varchar(100) ,alarmtypemsg varchar(100),channel varchar(100),msg varchar(100),ispush int DEFAULT 0,playtime varchar(100),alarmtype int DEFAULT 0,isselect int DEFAULT 0,pushtype int DEFAULT 0,hhddns varchar(100) ,hddmodel varchar(100),nowtime varchar(100),pushid varchar(100),event_time varchar(100));");
                createAlarmInfoList = true;
            }
        }

        if (oldVersion <= 14 && AppConfigManager.isHomeSafeViewApp()) //第九次修改
        {
            // Adds pushtype only when it is missing, with default 1 here instead of the -1 used in
            // the version 12 step.
            if (!isColumnExists(db, "dvr_usr", "pushtype")) {
                db.execSQL("ALTER TABLE dvr_usr ADD COLUMN pushtype INT DEFAULT 1;");
            }
            //把alarminfolist表的eventtime字段修改成event_time
            if (!createAlarmInfoList) {
                db.execSQL("ALTER TABLE alarminfolist ADD COLUMN pushtype int DEFAULT 0;");
                db.execSQL("ALTER TABLE alarminfolist ADD COLUMN hhddns varchar(100);");
                db.execSQL("ALTER TABLE alarminfolist ADD COLUMN hddmodel varchar(100);");
                db.execSQL("ALTER TABLE alarminfolist ADD COLUMN pushid varchar(100) DEFAULT '';");
                db.execSQL("ALTER TABLE alarminfolist ADD COLUMN playtime varchar(100) DEFAULT '0';");
                try {
                    // SQLite builds without RENAME COLUMN throw here. The catch then rebuilds the
                    // table: it creates a copy with event_time, copies the rows with eventtime
                    // mapped to event_time, drops the old table and renames the copy. The ADD
                    // COLUMN statements run first so the copy can select pushtype, hhddns,
                    // hddmodel, pushid and playtime.
                    db.execSQL("ALTER TABLE alarminfolist RENAME COLUMN eventtime TO event_time");
                } catch (Exception e) {
                    // 无法重命名字段时，只好拷贝表数据
                    db.execSQL("create  table alarminfolist_tmp(id integer PRIMARY KEY AUTOINCREMENT,devicename varchar(100) ,alarmtypemsg varchar(100),channel varchar(100),msg varchar(100),ispush int DEFAULT 0,playtime varchar(100),alarmtype int DEFAULT 0,isselect int DEFAULT 0,pushtype int DEFAULT 0,hhddns varchar(100) ,hddmodel varchar(100),nowtime varchar(100),pushid varchar(100),event_time varchar(100));");
                    // INSERT INTO 表名(字段1, 字段2, 字段3, ...)  SELECT 字段1, 字段2, 字段3, ...FROM 表名;
                    db.execSQL("insert INTO alarminfolist_tmp(id, devicename,alarmtypemsg,channel,msg,ispush,playtime,alarmtype,isselect,pushtype,hhddns,hddmodel,nowtime,pushid,event_time)    SELECT id,devicename,alarmtypemsg,channel,msg,ispush,playtime,alarmtype,isselect,pushtype,hhddns,hddmodel,nowtime,pushid,eventtime    FROM alarminfolist;");
                    // 删除原始表
                    db.execSQL("DROP TABLE alarminfolist;");
                    // 重命名表
                    db.execSQL("ALTER TABLE alarminfolist_tmp RENAME TO alarminfolist;");
                }
                // 回填数据
                db.execSQL("UPDATE alarminfolist SET playtime = ( SELECT event_time  FROM alarminfolist AS a WHERE a.id = alarminfolist.id);");
                // Sets each alarm's pushid to the macaddr of the dvr_usr row with the same
                // devicename, and an alarm with no matching device gets NULL. The playtime
                // backfill just above copies each row's own event_time.
                if (isTableExists(db, "dvr_usr")) {
                    db.execSQL("UPDATE alarminfolist SET pushid = (SELECT macaddr FROM dvr_usr WHERE dvr_usr.devicename = alarminfolist.devicename);");
                }
            }
        }

    }

}
