/*
 * When the activity is created it hands its launching intent to Firebase Dynamic Links and
 * registers itself as both the success and the failure listener on the returned task, so the link
 * result arrives asynchronously through onSuccess or onFailure.
 */
package net.jalmelin.kitupapp.base;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class DeepLinkingActivity extends net.jalmelin.kitupapp.base.BaseActivity implements com.google.android.gms.tasks.OnSuccessListener<com.google.firebase.dynamiclinks.PendingDynamicLinkData>, com.google.android.gms.tasks.OnFailureListener {
    
    @java.lang.Override()
    public void onSuccess(@org.jetbrains.annotations.Nullable()
    com.google.firebase.dynamiclinks.PendingDynamicLinkData pendingDynamicLinkData) {
        // The data is null when the intent carried no dynamic link, so it is checked before the
        // link is read.
        if (pendingDynamicLinkData != null) {
            pendingDynamicLinkData.getLink();
        }
    }
    
    @java.lang.Override()
    public void onFailure(@org.jetbrains.annotations.NotNull()
    java.lang.Exception e) {
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Task<PendingDynamicLinkData> task = FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent());
        task.addOnSuccessListener(this);
        task.addOnFailureListener(this);
    }
    
    public DeepLinkingActivity() {
        super();
    }
}
