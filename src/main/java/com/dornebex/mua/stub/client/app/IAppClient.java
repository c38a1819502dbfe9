package com.dornebex.mua.stub.client.app;

import android.content.Context;

import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.utils.Function;

/**
 * The app session: started by login, ended by logout or release.
 */
public abstract class IAppClient {

    /**
     * 81 logging out, 82 logged in, 83 released.
     */
    protected int mAppStatus;

    /**
     * This class never sets mAppStatus; each implementation keeps it in step with these calls.
     */
    public abstract void init(Context context);

    public abstract boolean isRunning();

    public abstract void login(User user);

    public abstract void logout(Function function);

    public abstract void release();
}
