/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dornebex.mua.stub.entity;

public class AttenDynamicBean {
}
