/*
 * Base activity that handles the runtime permission result for the shared request code and tells
 * the user when a permission was refused.
 */
package kr.cysalix.android.ui.activities;

import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.views.widgets.SafeToast;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Subclasses pass this code to requestPermissions so that the handler below reacts to their
     * results.
     */
    public static final int REQUEST_CODE = 3000;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE: {
                // Only the first refused entry produces a log line and a toast; an empty result
                // array produces neither.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Log.e("PERMISSION", "PERMISSION DENIED");
                        SafeToast.makeText(this, R.string.error_permission_denied, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
    }

}
