// Stand-in for Unity's engine, which loads these plug-ins and is not rebuilt here:
// it only prints each message sent to a Unity game object, one line each.
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        System.out.println("UnitySendMessage " + gameObject + " " + methodName + " " + message);
    }
}
