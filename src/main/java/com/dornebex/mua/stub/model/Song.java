package com.dornebex.mua.stub.model;

/**
 * A local music file found by MusicUtils.
 */
public class Song {
    public String songName;
    public String singer;
    public String path;
    /**
     * Milliseconds.
     */
    public int duration;
    /**
     * Bytes.
     */
    public long size;
}
