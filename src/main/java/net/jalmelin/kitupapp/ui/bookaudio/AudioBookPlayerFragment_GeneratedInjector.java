/*
 * Declares one method that injects dependencies into a given AudioBookPlayerFragment instance.
 */
package net.jalmelin.kitupapp.ui.bookaudio;

public interface AudioBookPlayerFragment_GeneratedInjector {
    void injectAudioBookPlayerFragment(AudioBookPlayerFragment fragment);
}
