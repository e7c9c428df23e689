/*
 * Holds integer ids for bindable variables, which setVariable compares against.
 */
package com.quasalio.status.saver.wapp;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;
}
