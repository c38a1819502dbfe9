/*
 * Holds a static int fileLock, which the static setter simply overwrites.
 */
package com.dornebex.mua.lib.svga;

public final class SVGAParserKt {
    static int fileLock;

    public static final void access$setFileLock$p(int fileLock) {
        SVGAParserKt.fileLock = fileLock;
    }
}
