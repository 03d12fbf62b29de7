/*
 * Adds nothing to the audio book screen and runs its behavior under its own class.
 */
package net.jalmelin.kitupapp.ui.offline;

import net.jalmelin.kitupapp.ui.bookaudio.BookAudioActivity;

public class OfflineAudioBookActivity extends BookAudioActivity {
}
