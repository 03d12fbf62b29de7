/*
 * Defines the single binding variable id _all, with value 0.
 */
package net.jalmelin.kitupapp;

public class BR {
    public static final int _all = 0;
}
