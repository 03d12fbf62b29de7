/*
 * Declares the single method that injects fields into a FirebaseNotificationService instance.
 */
package net.jalmelin.kitupapp.service;

public interface FirebaseNotificationService_GeneratedInjector {
  void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService);
}
