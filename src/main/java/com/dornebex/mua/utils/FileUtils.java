/*
 * Reports whether a path exists on disk, returning false rather than throwing when the check
 * itself fails, such as for a null path.
 */
package com.dornebex.mua.utils;

import java.io.File;

public class FileUtils {

    /**
     * 判断文件是否存在
     */
    public static boolean getFileIsExists(String strFile) {

        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
