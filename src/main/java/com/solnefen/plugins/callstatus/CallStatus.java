/*
 * Tracks the phone's call state for a Unity game and forwards each change to it. Initialize
 * registers a telephony listener whose callback stores the new state in a shared static field and
 * sends it to a named Unity object. getCallStatus reads that field, which is 0 (idle) until the
 * first callback. instance() only creates an object and does not register any listener.
 */
package com.solnefen.plugins.callstatus;

import android.app.Activity;
import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

public class CallStatus {

	/**
	 * Initialize overwrites this on each call, and each call also registers another listener.
	 */
	private static CallStatus _instance ; // The singleton instance

    //UNITY GAME OBJECT REFERENCE
    private static String gameObject = "_CallStateBridge";
    /**
     * UnitySendMessage calls the method with this name on the Unity object named above.
     */
    private static String callBackName = "OnCallStateChange";

    private static int currentState;

    public static CallStatus Initialize(Activity activity){
    	_instance = new CallStatus();
		TelephonyManager telephonyManager = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
        PhoneStateListener callStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    currentState = TelephonyManager.CALL_STATE_IDLE;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    currentState = TelephonyManager.CALL_STATE_RINGING;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    currentState = TelephonyManager.CALL_STATE_OFFHOOK;
                    break;
                // Any other state value is reported as idle.
                default:
                    currentState = TelephonyManager.CALL_STATE_IDLE;
                    break;
            }
            //SEND RESPONSE TO UNITY
            CallStatus.sendCallStateToUnity(currentState);
        }
    };
        telephonyManager.listen(callStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        
        return _instance;
	}
    public static int getCallStatus(){
        return currentState;
    }
    
    public static CallStatus instance(){
    	if(_instance == null){
    		_instance = new CallStatus();
    	}
    	return _instance;
    }

    public static void sendCallStateToUnity(int state){
		// The state goes as a decimal string, so ringing (1) arrives as "1".
		UnityPlayer.UnitySendMessage(CallStatus.gameObject, CallStatus.callBackName, ""+state);
	}
}
