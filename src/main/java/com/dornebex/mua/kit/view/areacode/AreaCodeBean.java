/*
 * Plain JSON model. Each AreaCodeBean holds a key and a list of DataBean country entries, parsed
 * by JsonConverter in DataSource from the internationalCode.json asset. DataSource reads only
 * countryName and phoneCode from each entry.
 */
package com.dornebex.mua.kit.view.areacode;

import java.util.List;

public class AreaCodeBean {

    private String key;
    /**
     * DataSource.getAreaCodeList iterates this list directly, so a null list there throws
     * NullPointerException.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public static class DataBean {

        private String countryCode;
        /**
         * Becomes AreaCode's area, whose first character decides the entry's group letter.
         */
        private String countryName;
        private String countryPinyin;
        /**
         * Becomes AreaCode's code, shown in the row's code column.
         */
        private String phoneCode;

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryPinyin() {
            return countryPinyin;
        }

        public void setCountryPinyin(String countryPinyin) {
            this.countryPinyin = countryPinyin;
        }

        public String getPhoneCode() {
            return phoneCode;
        }

        public void setPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
        }
    }
}
