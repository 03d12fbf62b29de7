/*
 * Declares one method that injects dependencies into a given DownloadDialog instance.
 */
package net.jalmelin.kitupapp.ui.bookaudio;

public interface DownloadDialog_GeneratedInjector {
    void injectDownloadDialog(DownloadDialog dialog);
}
