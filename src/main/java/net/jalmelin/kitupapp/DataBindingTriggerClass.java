/*
 * Declares an empty public class with no fields or methods.
 */
package net.jalmelin.kitupapp;

public class DataBindingTriggerClass {
}
