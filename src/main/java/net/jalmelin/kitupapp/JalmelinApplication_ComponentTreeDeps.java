/*
 * Declares an empty final class with no members or behaviour.
 */
package net.jalmelin.kitupapp;

public final class JalmelinApplication_ComponentTreeDeps {
}
