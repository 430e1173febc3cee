/*
 * Opens the URL passed in the extra through Navigator, then finishes at once without showing a
 * layout. It serves as a short stop between a tap and the page the URL leads to.
 */
package kr.cysalix.android.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kr.cysalix.android.ui.navigator.Navigator;

public class NotificationBadgeActivity extends BaseActivity {

    public static final String EXTRA_URL = "extra.url";

    public static Intent createIntent(Context context, String url) {
        return new Intent(context, NotificationBadgeActivity.class).putExtra(EXTRA_URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty URL opens nothing, but the activity still finishes.
        if (url != null && !url.isEmpty()) {
            Navigator.openUrl(this, url);
        }
        finish();
    }
}
