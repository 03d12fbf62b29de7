/*
 * Exception type whose message is the given problem text.
 */
package net.jalmelin.kitupapp.extentions

class ResponseError(problem: String) : Exception(problem)
