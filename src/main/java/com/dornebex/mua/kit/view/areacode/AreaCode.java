/*
 * A read-only pair of area name and phone code. Its package-private constructor means only this
 * package, such as DataSource, creates them.
 */
package com.dornebex.mua.kit.view.areacode;

public class AreaCode {
    private String mArea; //地区名
    private String mCode; //地区号码

    AreaCode(String area, String code) {
        mArea = area;
        mCode = code;
    }

    public String getArea() {
        return mArea;
    }

    public String getCode() {
        return mCode;
    }
}
