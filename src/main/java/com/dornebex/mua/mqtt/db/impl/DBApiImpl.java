/*
 * Provides a generic greenDAO-backed store for one entity type M with key type K, on top of a
 * shared MuaOpenHelper. Subclasses only supply the DAO through getAbstractDao. Before running its
 * DAO call, each read or write method except count opens the database readable or writable and
 * replaces mDaoSession with a new session. Write methods turn a SQLiteException into a false
 * result. The list-based writes use greenDAO's in-transaction variants. close ends the helper and
 * drops the session.
 */
package com.dornebex.mua.mqtt.db.impl;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.dornebex.mua.lib.mqtt.DaoMaster;
import com.dornebex.mua.lib.mqtt.DaoSession;
import com.dornebex.mua.mqtt.db.IDBApi;
import com.dornebex.mua.mqtt.db.MigrationHelper;
import com.dornebex.mua.mqtt.db.MuaOpenHelper;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * M is the entity class and K its primary-key type, matching the AbstractDao the subclass returns.
 */
public abstract class DBApiImpl<M, K> implements IDBApi<M, K> {

    /**
     * Obtained once in the constructor and set to null by close, so every later open call depends
     * on close not having run.
     */
    private MuaOpenHelper mHelper;

    private SQLiteDatabase getReadableDatabase() {
       return mHelper.getReadableDatabase();
    }

    private SQLiteDatabase getWritableDatabase() {
        return mHelper.getWritableDatabase();
    }
    /**
     * Replaced by every openReadableDb or openWritableDb call with a session from a new DaoMaster,
     * and set to null by clearDaoSession.
     */
    protected DaoSession mDaoSession;

    /**
     * Opens a writable database at once, so a session exists as soon as the object is built; a
     * SQLiteException here escapes the constructor.
     */
    public DBApiImpl() {
        mHelper = MuaOpenHelper.getInstance();
        openWritableDb();
    }



    @Override
    public void clearDaoSession() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
    }


    /**
     * Closes the helper before dropping the session and returns true unless either step throws;
     * afterwards mHelper is null, so any method that opens a database will fail.
     */
    @Override
    public boolean close() {
        try {
            if(mHelper != null) {
                mHelper.close();
                mHelper = null;
            }
            clearDaoSession();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Does not open a database first, so it relies on a session opened earlier, at the latest by
     * the constructor.
     */
    @Override
    public long count() {
        return getAbstractDao().queryBuilder().count();
    }

    /**
     * Each single-object write follows this pattern: reopen writable, run the DAO call, and report
     * true only if no SQLiteException was thrown; other exception types still propagate.
     */
    @Override
    public boolean delete(M object) {
        boolean result = false;
        try {
            openWritableDb();
            getAbstractDao().delete(object);
            result = true;
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean deleteAll() {
        boolean result = false;
        try {
            openWritableDb();
            getAbstractDao().deleteAll();
            result = true;
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * All given keys are deleted within one transaction; an empty varargs call still opens the
     * database.
     */
    @Override
    public boolean deleteByKeyInTx(K... key) {
        boolean result = false;
        try {
            openWritableDb();
            getAbstractDao().deleteByKeyInTx(key);
            result = true;
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null or empty list returns false without touching the database; deleteInTx removes the
     * whole list in one transaction.
     */
    @Override
    public boolean deleteList(List<M> objectList) {
        if (objectList == null || objectList.size() == 0) {
            return false;
        }
        boolean result = false;
        try {
            openWritableDb();
            getAbstractDao().deleteInTx(objectList);
            result = true;
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public abstract AbstractDao<M, K> getAbstractDao();


    /**
     * Returns null both when no row has this key and when loading throws a SQLiteException.
     */
    @Override
    public M get(K key) {
        M object = null;
        try {
            openReadableDb();
            object = getAbstractDao().load(key);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Gives the zero-based index of the last page, matching loadPages' offset: 25 rows with
     * pageSize 10 give 25/10 = 2; 20 rows give 2, decremented to 1; 5 rows give 0. A pageSize of 0
     * throws ArithmeticException.
     */
    @Override
    public long getPages(int pageSize) {
        long size = count();
        long pages = size / pageSize;
        if (pages > 0 && size % pageSize == 0) {
            pages--;
        }
        return pages;
    }

    @Override
    public boolean insert(M object) {
        if (object == null) {
            return false;
        }
        boolean result = false;
        try {
            openWritableDb();
            getAbstractDao().insert(object);
            result = true;
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean insertList(List<M> objectList) {
        if (objectList == null || objectList.size() == 0) {
            return false;
        }
        boolean result = false;
        try {
            openWritableDb();
            getAbstractDao().insertInTx(objectList);
            result = true;
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean insertOrReplace(M object) {
        if (object == null) {
            return false;
        }
        boolean result = false;
        try {
            openWritableDb();
            getAbstractDao().insertOrReplace(object);
            result = true;
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean insertOrReplaceList(List<M> objectList) {
        if (objectList == null || objectList.size() == 0) {
            return false;
        }
        boolean result = false;
        try {
            openWritableDb();
            getAbstractDao().insertOrReplaceInTx(objectList);
            result = true;
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<M> loadAll() {
        openReadableDb();
        return getAbstractDao().loadAll();
    }

    /**
     * page is zero-based; page 2 with pageSize 10 skips 20 rows and returns up to 10. The offset
     * is an int product.
     */
    @Override
    public List<M> loadPages(int page, int pageSize) {
        openReadableDb();
        QueryBuilder<M> queryBuilder = getAbstractDao().queryBuilder();
        return queryBuilder.offset(page * pageSize)
                .limit(pageSize).list();
    }

    /**
     * Sets static flags, so SQL and value logging turn on for every query builder in the process,
     * not just this store.
     */
    @Override
    public synchronized void openLog() {
        MigrationHelper.DEBUG = true;
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    /**
     * Builds a new DaoMaster on each call, so the session it stores never carries the identity
     * cache of an earlier one.
     */
    protected void openReadableDb() throws SQLiteException {
        DaoMaster mDaoMaster = new DaoMaster(getReadableDatabase());
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * 写数据库
     *
     * @throws SQLiteException
     */
    protected void openWritableDb() throws SQLiteException {
        DaoMaster mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * The builder is returned unexecuted; callers add conditions and run it themselves.
     */
    @Override
    public QueryBuilder<M> queryBuilder() {
        openReadableDb();
        return getAbstractDao().queryBuilder();
    }

    @Override
    public boolean update(M object) {
        if (object == null) {
            return false;
        }
        boolean result = false;
        try {
            openWritableDb();
            getAbstractDao().update(object);
            result = true;
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null or empty list returns false; otherwise all rows are updated in one transaction.
     */
    @Override
    public boolean updateList(List<M> objectList) {
        if (objectList == null || objectList.size() == 0) {
            return false;
        }
        boolean result = false;
        try {
            openWritableDb();
            getAbstractDao().updateInTx(objectList);
            result = true;
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return result;
    }
}
