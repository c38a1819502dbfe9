/*
 * Sets up the local SQLite schema for three tables (users, conversations, messages) and hands out
 * sessions over it. The static helpers create or drop every table by delegating to each DAO's own
 * DDL, and the helper classes call them when Android opens the database for the first time or at a
 * newer schema version. Constructing the master registers each DAO class so that a config exists
 * for it. Each session built from the master reads those configs, so a DAO left out of the
 * constructor makes session creation fail.
 */
package com.dornebex.mua.lib.mqtt;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper and stored as the file's user version. When an existing file has a
     * lower one, the helper's onUpgrade runs, so raising this number is how schema changes reach
     * installed databases.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        MqtUserDao.createTable(db, ifNotExists);
        MQTConversationDao.createTable(db, ifNotExists);
        MQTMessageDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        MqtUserDao.dropTable(db, ifExists);
        MQTConversationDao.dropTable(db, ifExists);
        MQTMessageDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so the CREATE statements carry no IF NOT EXISTS. This runs only on a
            // database with no schema yet, and a table that is already present would raise an SQL
            // error.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS so that a table missing from the old file does not abort the
            // upgrade. It then rebuilds empty tables, so every stored row is discarded whatever
            // oldVersion was.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(MqtUserDao.class);
        registerDaoClass(MQTConversationDao.class);
        registerDaoClass(MQTMessageDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    public static DaoSession newDevSession(Context context,  String name)  {
        // getWritableDb opens or creates the file, running onCreate or onUpgrade as needed before
        // the master is built on it.
        org.greenrobot.greendao.database.Database db=new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
}
