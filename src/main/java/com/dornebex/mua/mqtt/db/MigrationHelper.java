/*
 * Upgrades a greenDAO schema while keeping rows. Each listed DAO whose table exists has that table
 * renamed to NAME_TEMP. The listener then drops and recreates all tables. Columns that both the
 * old table and the new definition have are copied back, and the temp table is dropped. The
 * renames must come before onDropAllTables, or the drop would delete the old rows.
 */
package com.dornebex.mua.mqtt.db;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据库升级：旧表改名暂存，重建全部表后把两边都有的列拷回新表
 */
public class MigrationHelper {
    private static final String TAG = "MigrationHelper";
    /**
     * Public and not final, so a caller can switch on the per-table log line.
     */
    public static boolean DEBUG = false;

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /**
     * Only DAOs whose table already existed get rows copied back; the others are simply created
     * empty by the listener.
     */
    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            if (tableExists(db, config.tablename)) {
                // Removes a leftover temp table first, because RENAME TO fails when the target
                // name is already taken.
                db.execSQL("DROP TABLE IF EXISTS \"" + config.tablename + "_TEMP\"");
                db.execSQL("ALTER TABLE \"" + config.tablename + "\" RENAME TO \"" + config.tablename + "_TEMP\"");
                configs.add(config);
            }
        }
        // ifExists is true so that tables absent from this database do not make the drop fail.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : configs) {
            String temp = config.tablename + "_TEMP";
            List<String> oldColumns = columns(db, temp);
            List<String> common = new ArrayList<>();
            // Walks the new columns, so old-only columns are discarded. For example, new A,B,C and
            // old A,C,D give "A","C", and B is left to its default.
            for (String column : config.allColumns) {
                // A plain String match, so a column that differs only in letter case is not
                // copied.
                if (oldColumns.contains(column)) {
                    common.add("\"" + column + "\"");
                }
            }
            // With no shared column the insert is skipped and the new table stays empty; the temp
            // table is still dropped below.
            if (!common.isEmpty()) {
                String names = android.text.TextUtils.join(",", common);
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + names + ") SELECT " + names + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
            if (DEBUG) {
                Log.d(TAG, "migrate " + config.tablename + " " + common);
            }
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows, yet the cursor still reports the table's column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
}
