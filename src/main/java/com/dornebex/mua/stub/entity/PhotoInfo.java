/*
 * Holds a url string and two public ints, h and w, which are set directly because the class has no
 * accessors.
 */
package com.dornebex.mua.stub.entity;

public class PhotoInfo{

        public int h;
        public String url;
        public int w;
}
