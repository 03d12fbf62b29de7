/*
 * Declares the single method through which a DownloadService receives its injected fields.
 */
package net.jalmelin.kitupapp.service;

public interface DownloadService_GeneratedInjector {
  void injectDownloadService(DownloadService downloadService);
}
