// Stand-in for the Qiyu customer-service SDK's YSFUserInfo (the app's user that service sessions
// are opened for): see Unicorn.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
}
