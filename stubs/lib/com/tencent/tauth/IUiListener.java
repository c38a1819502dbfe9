// Stand-in for the QQ Connect SDK's IUiListener: the SDK is not served and QQ sign-in/share can't run here.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
