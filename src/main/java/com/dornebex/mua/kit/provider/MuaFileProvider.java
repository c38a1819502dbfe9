/*
 * Adds nothing to FileProvider; it only gives the provider its own class.
 */
package com.dornebex.mua.kit.provider;

import android.support.v4.content.FileProvider;

public class MuaFileProvider extends FileProvider {
}
