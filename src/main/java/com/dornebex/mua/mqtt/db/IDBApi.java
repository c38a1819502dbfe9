/*
 * Declares the shared persistence contract for entity type M with key type K. It covers single and
 * batch insert, replace, update and delete, key lookup, loading everything or one page, page and
 * row counts, logging and session teardown. The mutating methods report their outcome as a
 * boolean.
 */
package com.dornebex.mua.mqtt.db;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public interface IDBApi<M, K> {
    public QueryBuilder<M> queryBuilder();

    public boolean insert(M messageBean);

    public boolean insertList(List<M> messageBeanList);

    public boolean insertOrReplace(M messageBean);

    public boolean insertOrReplaceList(List<M> messageBeanList);

    public boolean update(M messageBean);

    public boolean updateList(List<M> messageBeanList);

    public boolean delete(M messageBean);

    public boolean deleteList(List<M> messageBeanList);

    public boolean deleteByKeyInTx(K... keys);

    public boolean deleteAll();

    public M get(K key);

    public List<M> loadAll();

    /**
     * A page is selected by its number together with the number of rows it holds.
     */
    public List<M> loadPages(int pageNumber, int pageSize);

    public long getPages(int pageSize);

    public long count();

    public void openLog();

    public boolean close();

    public void clearDaoSession();
}
