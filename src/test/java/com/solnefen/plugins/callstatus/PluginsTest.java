/*
 * Robolectric tests that start MainActivity and check its screen and options menu, the call-state
 * plug-in and the hover plug-in from the outside. The call-state test captures standard output,
 * where UnityPlayer.UnitySendMessage prints each message as one line, and checks both the polled
 * value and those lines. The hover test checks that the plug-in keeps an event's data after the
 * caller recycles it, and that reading the event clears its pending flag.
 */
package com.solnefen.plugins.callstatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.InputDevice;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.solnefen.hoverplugin.HoverPluginSolnefen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {

    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own
     * activity that has been created, started and resumed.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void screenAndMenu() {
        assertTrue(activity.getSupportActionBar().isShowing());
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Compares exact classes, so a subclass of FrameLayout as the first content child would
        // fail.
        assertEquals(FrameLayout.class, content.getChildAt(0).getClass());

        // The PopupMenu only supplies an empty Menu for the activity to fill; it is never shown.
        Menu menu = new PopupMenu(activity, content).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        // Id 42 is not one the activity handles, so it must return false.
        assertFalse(activity.onOptionsItemSelected(menu.add(0, 42, 0, "Other")));
    }

    @Test
    public void callStateReachesUnity() {
        CallStatus.Initialize(activity);
        ShadowTelephonyManager telephony =
                shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        PrintStream out = System.out;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Autoflush puts each println into the buffer at once.
        System.setOut(new PrintStream(sent, true));
        try {
            telephony.setCallState(TelephonyManager.CALL_STATE_RINGING);
            assertEquals(1, CallStatus.getCallStatus());
            telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
            assertEquals(2, CallStatus.getCallStatus());
            // 7 is not one of TelephonyManager's call states; the plug-in must report it as 0.
            telephony.setCallState(7);
            assertEquals(0, CallStatus.getCallStatus());
        } finally {
            // Restored in finally so that a failed assertion does not leave later output going
            // into the buffer.
            System.setOut(out);
        }
        String line = "UnitySendMessage _CallStateBridge OnCallStateChange ";
        assertEquals(line + "1\n" + line + "2\n" + line + "0\n", sent.toString());
    }

    @Test
    public void hoverIsKeptAfterItIsRecycled() {
        HoverPluginSolnefen plugin = HoverPluginSolnefen.Initialize(activity);
        for (int action : new int[] {MotionEvent.ACTION_HOVER_ENTER, MotionEvent.ACTION_HOVER_MOVE}) {
            // Y is 320 plus the action, so 329 for HOVER_ENTER (9) and 327 for HOVER_MOVE (7), and
            // each pass checks its own coordinates.
            MotionEvent hover = MotionEvent.obtain(0, 0, action, 120, 320 + action, 0);
            // A mouse source marks the event as a pointer event, so dispatchGenericMotionEvent
            // treats it as a hover.
            hover.setSource(InputDevice.SOURCE_MOUSE);
            activity.findViewById(android.R.id.content).dispatchGenericMotionEvent(hover);
            hover.recycle();
            // Obtaining right after recycle can return the same pooled object with new values, so
            // the checks below pass only if the plug-in stored its own copy.
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 99, 99, 0);

            assertTrue(plugin.HasPendingEvent());
            MotionEvent got = plugin.GetMotionEvent();
            assertEquals(action, got.getAction());
            assertEquals(120, got.getX(), 0);
            assertEquals(320 + action, got.getY(), 0);
            assertFalse(plugin.HasPendingEvent());
        }
    }
}
