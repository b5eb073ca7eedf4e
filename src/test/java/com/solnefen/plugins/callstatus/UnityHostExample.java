// The example start, not a test: it does Unity's part, which can't run here.
package com.solnefen.plugins.callstatus;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.solnefen.hoverplugin.HoverPluginSolnefen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        // Starts the app the way the Unity host would, then registers both plug-ins with it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CallStatus.Initialize(activity);
        HoverPluginSolnefen.Initialize(activity);

        ShadowTelephonyManager telephony =
                shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        // Sets each call state in turn and polls the plug-in, so each printed value appears next
        // to any UnitySendMessage line the change triggered.
        for (int state : new int[] {TelephonyManager.CALL_STATE_RINGING,
                TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE}) {
            telephony.setCallState(state);
            System.out.println("Unity polled call state: " + CallStatus.getCallStatus());
        }

        MotionEvent hover = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 120, 320, 0);
        hover.setSource(InputDevice.SOURCE_MOUSE);
        activity.findViewById(android.R.id.content).dispatchGenericMotionEvent(hover);
        // Recycled before polling, so the printed values come from what the plug-in kept.
        hover.recycle();
        // Reads through instance() rather than the value Initialize returned, and only when an
        // event is pending.
        if (HoverPluginSolnefen.instance().HasPendingEvent()) {
            MotionEvent event = HoverPluginSolnefen.instance().GetMotionEvent();
            System.out.println("Unity polled hover: action " + event.getAction()
                    + " at " + event.getX() + ", " + event.getY());
        }
    }
}
