/*
 * Immutable value pair holding a location and a length, both set once in the constructor and
 * exposed through read-only getters.
 */
package com.dornebex.mua.lib.svga.utils;

public final class SVGARange {

    private final int length;

    private final int location;

    public SVGARange(int location, int length) {
        this.location = location;
        this.length = length;
    }

    public final int getLength() {
        return this.length;
    }

    public final int getLocation() {
        return this.location;
    }
}
