/*
 * Sends requests through HttpHelper's RetrofitApi to servers on localhost and receives the answers
 * in NewSubscriberCallBack, the way the presenters subscribe. await records "ok" or
 * "error:code:msg" and returns the data. The tests check that an expired session reaches onError
 * and sends a broadcast. They also check that a user saved through UserUtils supplies the token
 * for later requests.
 */
package com.dornebex.mua.stub.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.UserBean;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Requests through HttpHelper and RetrofitApi to the stand-in API on localhost, answered into
 * NewSubscriberCallBack as the presenters subscribe to them; the signed-in user kept by UserUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSubscriberCallBackTest {

    /**
     * The phone number used for the SMS code and the login.
     */
    private static final String PHONE = "8613800000001";

    private StandInServers servers;
    private Application app;
    private RetrofitApi api;

    @Before
    public void setUp() throws Exception {
        // Servers are started per test, and the api is obtained afterwards. clearUser makes sure
        // no saved token goes with the first request.
        servers = StandInServers.start();
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        UserUtils.clearUser();
        api = HttpHelper.instance().getApi(RetrofitApi.class, 1);
    }

    /** Subscribes on io, observes on the main thread, and waits for the answer ("ok:"/"error:"). */
    private static <T> T await(Observable<ResponseModel<T>> call, List<String> results) throws InterruptedException {
        // Collects the data passed to onSuccess. The first item is returned, or null when only
        // onError ran or the wait timed out.
        List<T> data = new ArrayList<>();
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<T>() {
                    @Override
                    protected void onSuccess(T d) {
                        data.add(d);
                        results.add("ok");
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        results.add("error:" + code + ":" + msg);
                    }
                });
        // Taken after subscribing, which is safe: results arrive through the main looper, and
        // nothing runs on it until idleMainLooper below.
        int before = results.size();
        // Waits at most 10 s without failing; on timeout null is returned and the caller's own
        // asserts fail.
        long end = System.currentTimeMillis() + 10000;
        while (results.size() == before && System.currentTimeMillis() < end) {
            // Runs callbacks already posted to the main thread; the sleep gives the io thread time
            // to finish the request.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return data.isEmpty() ? null : data.get(0);
    }

    @Test
    public void expiredTokenReachesOnErrorAndSendsTheBroadcast() throws Exception {
        List<String> broadcasts = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter(NewSubscriberCallBack.ACTION_TOKEN_EXPIRED));
        List<String> results = new ArrayList<>();

        // With no saved user, autologin ends in onError with code -5, and no data is returned.
        assertNull(await(api.autologin(), results));
        // An extra idle delivers the token-expired broadcast to the receiver registered above.
        ShadowLooper.idleMainLooper();
        assertEquals("error:-5:登录已过期，请重新登录", results.get(0));
        assertEquals("[com.dornebex.mua.token_expired]", broadcasts.toString());
    }

    @Test
    public void signedInUserIsSavedReadBackAndKnownToTheServer() throws Exception {
        List<String> results = new ArrayList<>();
        // A wrong SMS code, then an unbound WeChat sign-in: their codes reach onError.
        await(api.thirdlogin("1", "", PHONE, "000000"), results);
        await(api.thirdlogin("2", "wx-unbound", "", ""), results);
        assertEquals("[error:0:密码或验证码错误, error:2000:请绑定手机号]", results.toString());

        await(api.sendSMS(PHONE, "1"), results);
        // The code is read from the server's state after sendSMS created it.
        UserBean login = await(api.thirdlogin("1", "", PHONE, servers.state().smsCode(PHONE)), results);
        // Index 3 because entries 0 to 2 are the two errors and the sendSMS result.
        assertEquals("ok", results.get(3));
        // Saving the user is what lets its token go with the autologin below.
        UserUtils.saveUser(login.getInfo());

        User saved = UserUtils.getUser();
        assertEquals(login.getInfo().getUid(), saved.getUid());
        assertEquals("小雨", saved.getNickname());
        assertTrue(saved.getToken().length() > 0);

        // The saved user's token goes with the next request, which the server answers for that user.
        UserBean again = await(api.autologin(), results);
        // The fifth entry is this autologin's "ok", and the server answers for the same uid.
        assertEquals("ok", results.get(4));
        assertEquals(saved.getUid(), again.getInfo().getUid());

        UserUtils.clearUser();
        assertNull(UserUtils.getUser());
    }
}
