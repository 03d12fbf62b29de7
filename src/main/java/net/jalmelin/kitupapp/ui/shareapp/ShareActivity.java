/*
 * Shows a link and lets the user copy it or send it to another app. Tapping the link row or its
 * icon, or long-pressing the row, copies the link text to the clipboard and shows a toast. The
 * share button opens the system chooser with a prefixed message. onCreate inflates the layout,
 * binds the views and sets listeners, then creates a callback manager and a share dialog.
 */
package net.jalmelin.kitupapp.ui.shareapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;

import net.jalmelin.kitupapp.R;
import net.jalmelin.kitupapp.base.BaseActivity;

public class ShareActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout shareButton;
    TextView linkText;
    ImageView linkImage;
    RelativeLayout shareLayout;
    CallbackManager callbackManager;
    com.facebook.share.c.a_2 shareDialog;

    /**
     * Copies whatever text the link view shows at that moment, so the copied value follows the
     * layout or any later change to that view.
     */
    final void copyLinkToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Shelfly", linkText.getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Kopyalandı!", Toast.LENGTH_LONG).show();
    }

    private void setListeners() {
        shareLayout.setOnClickListener(this);
        // A long press copies the link as well
        shareLayout.setOnLongClickListener(view -> {
            copyLinkToClipboard();
            // Returning true consumes the long press, so no ordinary click follows it and the link
            // is copied only once.
            return true;
        });
        linkImage.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    private void initViews() {
        shareLayout = findViewById(R.id.layout_share_link);
        linkText = findViewById(R.id.textview_share_link);
        linkImage = findViewById(R.id.imageview_share_link);
        shareButton = findViewById(R.id.layout_share_button);
    }

    private void shareLink() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The message is the share_on_twitter_string resource followed directly by the link, with
        // no separator added here.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_on_twitter_string) + linkText.getText().toString());
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getResources().getText(R.string.send_to)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The image and the row share one case, so either tap copies the link.
            case R.id.imageview_share_link:
            case R.id.layout_share_link:
                copyLinkToClipboard();
                break;
            case R.id.layout_share_button:
                shareLink();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share);
        initViews();
        setListeners();

        callbackManager = CallbackManager.Factory.create();
        shareDialog = new com.facebook.share.c.a_2(this);
    }

}
