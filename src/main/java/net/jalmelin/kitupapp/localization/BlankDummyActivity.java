/*
 * Shows an empty layout with the localization slide animations, then closes itself after 200
 * milliseconds and uses the same animations on the way out.
 */
package net.jalmelin.kitupapp.localization;

import android.os.Handler;

import net.jalmelin.kitupapp.R;

public class BlankDummyActivity extends android.app.Activity {
    
    // Closes the activity shortly after it has been shown.
    private void finishDelayed() {
        // The no-argument Handler binds to the calling thread's looper, here the main thread,
        // since this runs from onCreate.
        new Handler().postDelayed(this::finish, 200L);
    }
    
    @java.lang.Override()
    public void finish() {
        super.finish();
        // Applied right after super.finish so the closing transition uses these animations instead
        // of the system default.
        overridePendingTransition(R.anim.animation_localization_activity_transition_in,
                R.anim.animation_localization_activity_transition_out);
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.animation_localization_activity_transition_in,
                R.anim.animation_localization_activity_transition_out);
        setContentView(R.layout.activity_blank_dummy);
        finishDelayed();
    }
    
    public BlankDummyActivity() {
        super();
    }
}
