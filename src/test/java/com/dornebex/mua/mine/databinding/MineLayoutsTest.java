/*
 * Inflates every mine-module layout through its binding class's static inflate(LayoutInflater,
 * ViewGroup, boolean), the way the screens do. Each result is checked by reflection: it is an
 * instance of that binding class, it has a root, and every public View field is set. The test runs
 * on a plain Application, so none of the app's own startup is needed. All layouts share one
 * AppCompat host activity, one inflater and one parent.
 */
package com.dornebex.mua.mine.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dornebex.mua.mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout of the mine module, inflated through its binding class as the screens do, gives a
 * binding of that class with all of its views. Inflating needs nothing of the app's own Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineLayoutsTest {
    /**
     * Only the binding classes listed here are checked, so a new layout is covered once its
     * binding is added. Each one is inflated on its own, so the order does not matter.
     */
    private static final Class<?>[] BINDINGS = {
            ActivityAssistBinding.class,
            ActivityBaoBaoBinding.class,
            ActivityEditBinding.class,
            ActivityExchangeMdBinding.class,
            ActivityFeedResultBinding.class,
            ActivityFeedbackBinding.class,
            ActivityFollowFanBinding.class,
            ActivityIdentityAuthBinding.class,
            ActivityParentBinding.class,
            ActivityParentPwdEnsureBinding.class,
            ActivityParentPwdInputBinding.class,
            ActivityPersonalLevelBinding.class,
            ActivityPresentWallBinding.class,
            ActivityProfileBinding.class,
            ActivityProfileEditBinding.class,
            ActivityRechargeBinding.class,
            ActivitySettingBinding.class,
            ActivityVisitorsBinding.class,
            ActivityWalletBinding.class,
            ActivityWalletRecordBinding.class,
            ActivityWebBinding.class,
            ActivityYoungerPwdEnsureBinding.class,
            ActivityYoungerPwdInputBinding.class,
            ActivityYoungersBinding.class,
            DialogChargeTypeBinding.class,
            DialogCitySelectBinding.class,
            DialogExchangeBinding.class,
            DialogUnautherrorBinding.class,
            DialogUpdateBinding.class,
            FragmentAttireBinding.class,
            FragmentFanBinding.class,
            FragmentFollowBinding.class,
            FragmentGameDecorBinding.class,
            FragmentMdBinding.class,
            FragmentMineBinding.class,
            ItemAssistBinding.class,
            ItemChargesBinding.class,
            ItemFansBinding.class,
            ItemFollowsBinding.class,
            ItemMeAttireBinding.class,
            ItemProfileAvatarBinding.class,
            ItemVisitorsBinding.class,
            ItemWalletRecordBinding.class,
            ToastMarkBinding.class
    };

    @Test
    public void everyLayoutInflatesThroughItsBindingWithAllItsViews() throws Exception {
        // An AppCompat host: the tab layouts need its theme and activity_bao_bao holds a <fragment>.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create, because AppCompat checks for an AppCompat theme while
        // the activity is created and throws without one.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Passed as the parent with attachToParent false: it supplies layout params but never
        // receives the views, so one parent serves every layout.
        FrameLayout parent = new FrameLayout(activity);

        for (Class<?> type : BINDINGS) {
            // inflate is static, so invoke gets a null receiver. An exception thrown inside
            // inflate arrives wrapped in InvocationTargetException and fails the test.
            Object binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            // The simple class name is the assertion message, so a failure names the binding at
            // fault.
            assertTrue(type.getSimpleName(), type.isInstance(binding));
            assertNotNull(type.getSimpleName(), ((ViewDataBinding) binding).getRoot());
            // getDeclaredFields sees only the binding's own fields. Public fields of a View type
            // are the ones data binding generates for views with an id, and a null there means
            // that view was not bound.
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
