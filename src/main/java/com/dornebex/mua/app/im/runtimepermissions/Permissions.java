/*
 * Three states a permission result can take: granted, denied or not found.
 */
package com.dornebex.mua.app.im.runtimepermissions;

enum Permissions {
    GRANTED, DENIED, NOT_FOUND
}
