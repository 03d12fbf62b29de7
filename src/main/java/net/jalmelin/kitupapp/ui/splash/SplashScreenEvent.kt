/*
 * The three start destinations the splash flow can choose between.
 */
package net.jalmelin.kitupapp.ui.splash

sealed class SplashScreenEvent {
    data object GoToLogin : SplashScreenEvent()
    data object GoToMain : SplashScreenEvent()
    data object UpdateRequired : SplashScreenEvent()
}
