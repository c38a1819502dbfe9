/*
 * Opens a separate greenDAO database for each user and migrates its schema on version changes. One
 * helper is cached, and its database name comes from the user MQClient reports when that helper is
 * created. After a user change, clearOpenHelper must be called so the next getInstance opens the
 * new user's database. onUpgrade hands the three entity DAO classes to MigrationHelper, along with
 * callbacks that drop and recreate every table.
 */
package com.dornebex.mua.mqtt.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dornebex.mua.lib.mqtt.DaoMaster;
import com.dornebex.mua.lib.mqtt.MQTConversationDao;
import com.dornebex.mua.lib.mqtt.MQTMessageDao;
import com.dornebex.mua.lib.mqtt.MqtUserDao;
import com.dornebex.mua.mqtt.msg.MQClient;

public class MuaOpenHelper extends DaoMaster.OpenHelper {

    private volatile static MuaOpenHelper sMuaOpenHelper = null;

    /**
     * Only the cached reference is reset; the helper already handed out stays usable by its
     * holders.
     */
    public static void clearOpenHelper() {
        sMuaOpenHelper = null;
    }

    public static MuaOpenHelper getInstance() {
        if (sMuaOpenHelper == null) {
            synchronized (MuaOpenHelper.class) {
                if (sMuaOpenHelper == null) {
                    // For example, a current user of u42 yields the database name mua_u42.
                    String dao_name = "mua_" + MQClient.getInstance().getCurrentUser();
                    sMuaOpenHelper = new MuaOpenHelper(MQClient.getInstance().getContext(), dao_name, null);
                }
            }
        }
        return sMuaOpenHelper;
    }

    public MuaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        // The listener lets MigrationHelper drop and recreate all tables through DaoMaster. Only
        // the three DAO classes listed after it are passed in for migration.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {

            @Override
            public void onCreateAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, MQTMessageDao.class, MQTConversationDao.class, MqtUserDao.class);
    }
}
