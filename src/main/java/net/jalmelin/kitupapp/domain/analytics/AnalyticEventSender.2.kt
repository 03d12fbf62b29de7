package net.jalmelin.kitupapp.domain.analytics

/**
 * Log tag for this file; Appsflyer logs under its own tag.
 */
private const val TAG = "AnalyticEventSender"
