/*
 * Its single field has the same type as ProfileBean's user info, so it can replace a cached
 * profile's info directly.
 */
package com.dornebex.mua.stub.entity;

/**
 * 修改资料结果,user_info 与用户资料的 user_info 相同
 */
public class UpdateBirBean {

    private ProfileBean.UserInfoBean user_info;

    public ProfileBean.UserInfoBean getUser_info() {
        return user_info;
    }
}
