/*
 * Holds the app's custom permission names as string constants for use in code.
 */
package com.pelsalor.adani;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.pelsalor.adani.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE = "com.pelsalor.adani.permission.MAPS_RECEIVE";
  }
}
