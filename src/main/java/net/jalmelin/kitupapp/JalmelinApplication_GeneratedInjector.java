/*
 * Declares one abstract method taking a JalmelinApplication and returning nothing.
 */
package net.jalmelin.kitupapp;

public interface JalmelinApplication_GeneratedInjector {
    void injectJalmelinApplication(JalmelinApplication jalmelinApplication);
}
