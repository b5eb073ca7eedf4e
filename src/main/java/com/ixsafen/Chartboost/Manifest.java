/*
 * Holds the C2D_MESSAGE permission name as a string constant in nested class permission.
 */
package com.ixsafen.Chartboost;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "com.example.sampleapp.permission.C2D_MESSAGE";
	}
}
