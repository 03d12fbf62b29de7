/*
 * Shared intent extra keys for paywall actions, results and config, plus an event capacity.
 */
package net.jalmelin.kitupapp.ui.paywall

const val ACTION_KEY_EXTRA = "l4d4tqKR75ljeoR"
const val PAYWALL_RESULT_EXTRA = "Pij8gLcDkXl5q6L"
const val PAYWALL_CONFIG_EXTRA = "yqtJotq1N6bqQXq"

const val EVENT_CAPACITY = 2
