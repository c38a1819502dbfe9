/*
 * Robolectric tests that inflate generated binding classes from two modules and check the results.
 * They verify that each id field holds the view with that id in the right nesting, and that an
 * included layout becomes a child binding. They also check that a variable set on a binding
 * reaches its views only after the main looper runs the pending bindings.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.databinding.DialogAlertBinding;
import com.dornebex.mua.voice.databinding.DialogMicroSortBinding;
import com.dornebex.mua.voice.databinding.DialogRoomPlayBinding;
import com.dornebex.mua.voice.databinding.ItemMicroSortBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The data binding stand-in, used through the project's own binding classes and their processed
 * layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectBindingsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Inflating from the application context with no parent gives each binding a detached
        // root.
        inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void stubDialogLayoutInflatedThroughItsBindingHoldsItsViews() {
        DialogAlertBinding binding = DialogAlertBinding.inflate(inflater);

        assertNotNull(binding);
        // The root is also exposed as an id field, so the outermost view of this layout carries
        // dialog_bg.
        assertSame(binding.getRoot(), binding.dialogBg);
        assertEquals(R.id.dialog_bg, binding.dialogBg.getId());
        assertEquals(R.id.title_tv, binding.titleTv.getId());
        assertEquals(R.id.message_tv, binding.messageTv.getId());
        assertEquals(R.id.line, binding.line.getId());
        assertEquals(R.id.bottom_layout, binding.bottomLayout.getId());
        assertEquals(R.id.left_button, binding.leftButton.getId());
        assertEquals(R.id.middle_button, binding.middleButton.getId());
        assertEquals(R.id.right_button, binding.rightButton.getId());
        assertEquals(R.id.close_iv, binding.closeIv.getId());
        assertSame(binding.bottomLayout, binding.leftButton.getParent());
        // GONE comes from the layout itself, since nothing has been bound yet.
        assertEquals(View.GONE, binding.closeIv.getVisibility());
        // the layout tag is cleared and the binding is not kept in the plain tag, which stays the app's
        assertNull(binding.getRoot().getTag());
    }

    @Test
    public void includedLayoutIsBoundAsTheParentsIncludedBinding() {
        DialogMicroSortBinding binding = DialogMicroSortBinding.inflate(inflater);

        ItemMicroSortBinding include = binding.include;
        assertNotNull(include);
        assertSame(binding.selfSortLayout, include.getRoot().getParent());
        assertSame(include.sortLl, include.getRoot());
        // The included root takes the id given on the include tag, not one from its own layout.
        assertEquals(com.dornebex.mua.voice.R.id.include, include.getRoot().getId());
        assertNotNull(include.avatarIv);
        assertNotNull(include.nickTv);
        assertNotNull(include.sortTv);
        assertNotNull(binding.microSortRv);
        assertNotNull(binding.cancelSort);
        assertSame(binding.rootView, binding.getRoot());

        // a variable of the included binding is applied through the parent's pending bindings
        include.setIsSelf(true);
        // Setting the variable alone changes nothing on screen; the new visibility appears only
        // after the main looper idles. The VISIBLE check right after setIsSelf(false) shows this.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, include.microSortTv.getVisibility());
        include.setIsSelf(false);
        assertEquals(View.VISIBLE, include.microSortTv.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, include.microSortTv.getVisibility());
    }

    @Test
    public void variableSetOnABindingShowsInItsViewOncePendingBindingsRun() {
        DialogRoomPlayBinding binding = DialogRoomPlayBinding.inflate(inflater);
        // Runs the bindings queued by inflation first, so the later check sees only the effect of
        // setPlayIntro.
        ShadowLooper.idleMainLooper();

        binding.setPlayIntro("Take turns at the mic.");
        // Before the looper runs, the text is not yet the new value.
        assertNotEquals("Take turns at the mic.", binding.contentTv.getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals("Take turns at the mic.", binding.contentTv.getText().toString());
    }
}
