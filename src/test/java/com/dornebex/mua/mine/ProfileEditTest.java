/*
 * Drives the profile edit screen under Robolectric against the local test servers, and checks each
 * change both on screen and in the server's account state. In setUp, each test logs in through
 * loginNew, hosts the Me tab and waits for its nickname. It then clicks the edit icon and follows
 * the started activity, keeping its controller so a test can end that screen's lifecycle later.
 * Results from screens opened for a result are handed back by hand with receiveResult, and
 * asynchronous updates are awaited with waitFor. dragTo works the date and city wheels through
 * touch events, while firstPhotoDialog and photo support the album upload.
 */
package com.dornebex.mua.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;
import com.dornebex.mua.mine.activity.EditActivity;
import com.dornebex.mua.mine.activity.ProfileEditActivity;
import com.dornebex.mua.mine.fragment.MineFragment;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.stub.dialog.PhotoDialog;
import com.dornebex.mua.server.ShadowNumericAddresses;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static com.dornebex.mua.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing one's profile (E1-E7), reached from the Me tab as the app does; the Me tab shows the edit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddresses.class)
public class ProfileEditTest {

    /**
     * Kept so the nickname test can watch the Me tab reload after the edit screen is destroyed.
     */
    private MineFragment mMine;
    /**
     * Kept so a test can pause, stop and destroy the edit screen in order.
     */
    private ActivityController<ProfileEditActivity> mEditController;
    private ProfileEditActivity mEdit;
    /**
     * Server-side account of the logged-in user, read directly to confirm that edits reached the
     * server.
     */
    private ApiState.Account mAccount;

    @BeforeClass
    public static void startUp() throws Exception {
        // Servers are started once for the class and stopped in shutDown; each test then gets its
        // own login in setUp.
        startServers();
    }

    @AfterClass
    public static void shutDown() {
        stopServers();
    }

    @Before
    public void setUp() throws Exception {
        setUpApp();
        mAccount = servers.state().account(loginNew().getUid());
        mMine = host(new MineFragment());
        // The edit icon is clicked only after the Me tab has shown a nickname, so the profile has
        // loaded first.
        waitFor(() -> mMine.mBinding.nickTv.getText().length() > 0);
        mMine.mBinding.editIv.performClick();
        // nextStarted gives the intent the click started; followController creates that activity
        // and returns its controller.
        mEditController = followController(nextStarted());
        mEdit = mEditController.get();
    }

    @Test
    public void nicknameAndSignatureAreEditedAndTheMeTabShowsThem() {
        mEdit.mBinding.nickLayout.performClick();
        Intent editIntent = nextStarted();
        EditActivity edit = follow(editIntent);
        edit.mBinding.editText.setText("新昵称");
        // The counter shows the typed length over the limit: the three characters of the new
        // nickname give 3/8.
        assertEquals("3/8", edit.mBinding.lengthTv.getText().toString());
        edit.mBinding.titleBar.getRightTv().performClick();
        assertTrue(edit.isFinishing());
        // Robolectric does not pass a finished activity's result back to its caller, so the edit
        // screen's result code and intent are delivered by hand.
        shadowOf(mEdit).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> "新昵称".contentEquals(mEdit.mBinding.nickTv.getText()));
        // The waitFor above only checks the label; this checks that the server account took the
        // same nickname.
        assertEquals("新昵称", mAccount.nickname);

        mEdit.mBinding.signLayout.performClick();
        Intent signIntent = nextStarted();
        // The signature screen is never created; a result carrying the INPUT extra is delivered
        // directly, as that screen would return it.
        shadowOf(mEdit).receiveResult(signIntent, Activity.RESULT_OK, new Intent().putExtra("INPUT", "今天也要开心"));
        waitFor(() -> "今天也要开心".contentEquals(mEdit.mBinding.signTv.getText()));

        // Leaving the edit screen tells the Me tab, which reloads the profile.
        mEditController.pause().stop().destroy();
        waitFor(() -> "新昵称".contentEquals(mMine.mBinding.nickTv.getText()));
    }

    @Test
    public void birthdayAndCityArePickedOnWheels() {
        mEdit.mBinding.birLayout.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Indexes are zero-based: year index 100 is 2000 minus 1900, month index 4 and day index
        // 19, so the test expects 2000-05-20.
        dragTo(picker.findViewById(R.id.year), 2000 - 1900);
        dragTo(picker.findViewById(R.id.month), 4);
        dragTo(picker.findViewById(R.id.day), 19);
        picker.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "2000-05-20".contentEquals(mEdit.mBinding.birTv.getText()));
        // The second label is derived from the chosen date with no further input.
        assertEquals("金牛座", mEdit.mBinding.xzTv.getText().toString());

        mEdit.mBinding.cityLayout.performClick();
        Dialog city = ShadowDialog.getLatestDialog();
        dragTo(city.findViewById(R.id.province_wheel), 2);
        dragTo(city.findViewById(R.id.city_wheel), 1);
        city.findViewById(R.id.ensure_tv).performClick();
        // For the city, only server state is checked: the account city becomes the picked province
        // and city names joined together.
        waitFor(() -> "广东省深圳市".equals(mAccount.city));
    }

    @Test
    public void albumPhotosAreUploadedAndOneIsDeleted() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File one = photo(dir, "one.jpg");
        File two = photo(dir, "two.jpg");
        // Queues both files, typed image/jpeg, as the picker's result.
        PictureSelector.setTestResult(Arrays.asList(new LocalMedia(one.getPath(), "image/jpeg"), new LocalMedia(two.getPath(), "image/jpeg")));

        // The empty slot opens the photo sheet; "album" starts the picker.
        mEdit.mBinding.avatarsRv.getLayoutManager().findViewByPosition(0).performClick();
        // A one-element array, because the lambda can only read effectively final locals;
        // firstPhotoDialog stores the found dialog in it.
        DialogFragment[] sheet = new DialogFragment[1];
        waitFor(() -> firstPhotoDialog(sheet));
        sheet[0].getDialog().findViewById(com.dornebex.mua.stub.R.id.photo_tv).performClick();
        Intent pick = nextStarted();
        // The result intent is empty; the photos come from the result queued through
        // PictureSelector above.
        shadowOf(mEdit).receiveResult(pick, Activity.RESULT_OK, new Intent());
        // Done once the server holds both photos and the list shows three items.
        waitFor(() -> mAccount.album.size() == 2 && mEdit.mBinding.avatarsRv.getAdapter().getItemCount() == 3);
        // The first album key must name a stored object in the test bucket, which shows an upload
        // happened and not only an account update.
        assertTrue(servers.oss().get(servers.bucket(), mAccount.album.get(0)) != null);

        // Row 0 shows album entry 0, so deleting it must leave what was entry 1.
        String kept = mAccount.album.get(1);
        mEdit.mBinding.avatarsRv.getLayoutManager().findViewByPosition(0).findViewById(R.id.delete_layout).performClick();
        waitFor(() -> mAccount.album.size() == 1);
        assertEquals(kept, mAccount.album.get(0));
    }

    /**
     * Drags the wheel, as a finger would, until the item at index is in the middle, and lets go.
     */
    private static void dragTo(WheelView wheel, int index) {
        // Width and height are zero until layout, and the touch point is the wheel's middle, so
        // the method waits first.
        waitFor(() -> wheel.getHeight() > 0);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // Dragging up brings later items to the middle.
        float step = index > wheel.getCurrentItem() ? -1 : 1;
        // Every event reuses this one timestamp.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // At most 10000 one-pixel moves, stopping as soon as the wheel reports the wanted item; if
        // it is never reached, the assert after release fails.
        for (int i = 0; i < 10000 && wheel.getCurrentItem() != index; i++) {
            y += step;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Checked after release, so any settling on release must land on the same item.
        assertEquals(index, wheel.getCurrentItem());
    }

    /**
     * Returns true and fills out[0] with the first PhotoDialog among the edit screen's fragments,
     * or false while none has been added, so it can serve as a waitFor condition.
     */
    private boolean firstPhotoDialog(DialogFragment[] out) {
        for (android.support.v4.app.Fragment f : mEdit.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoDialog) {
                out[0] = (PhotoDialog) f;
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the name's UTF-8 bytes to a file of that name in dir, giving the two photos different
     * contents; try-with-resources closes the stream before the file is returned.
     */
    private static File photo(File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes("UTF-8"));
        }
        return file;
    }
}
