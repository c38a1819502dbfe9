/*
 * Single callback reporting a click as a position, an int type and a tag id string.
 */
package com.dornebex.mua.dynamic.impl;

public interface DynamicClickListener {
    void onClick(int position,int type,String tagid);
}
