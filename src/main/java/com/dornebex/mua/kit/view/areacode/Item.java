/*
 * A base list entry wrapping a data value, with its group name and head flag.
 */
package com.dornebex.mua.kit.view.areacode;

public abstract class Item<T> {
    public T data;

    public Item(T data) {
        this.data = data;
    }

    public abstract String getGroupName();
    public abstract boolean isHead();
}
