/*
 * Entry activity that shows the intro layout with a progress indicator and, on every resume,
 * checks that the phone-state permission and, before Android 13, the storage permissions are held.
 * Once they are, LauncherAfter prepares the queue and runs init. init either opens AquaSetting or,
 * when more than two external base paths are reported, shows a notice whose OK calls
 * aticityTaskKill. A fresh grant from the system dialog also rebuilds the AquaGlobal managers
 * through initalizePermission. getInstance throws there unless AquaGlobal.initialize ran earlier,
 * and that exception is printed and ignored.
 */
package com.ixlefen.aquasdk;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.activity.AquaSetting;
import com.ixlefen.player.util.CustomDialog;
import com.ixlefen.player.util.Logger;
import com.ixlefen.player.util.Preferences;

import java.util.ArrayList;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class AquaLauncher extends AquaActivity implements
        CustomDialog.DialogListenger {

    public Handler clearhandler = null;
    /**
     * Request code that onRequestPermissionsResult matches; results for other codes are ignored.
     */
    public final int PERMISSIONS_REQUEST = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress();
        Logger.d("### [ Launcher Create ] ###");
        setContentView(R.layout.intro);

    }

    /**
     * READ_PHONE_STATE and, below Android 13 (where they can still be granted), the storage
     * permissions are checked; if any is missing, all are requested. Runs from onResume, so on
     * every return here.
     */
    public void checkPermission() {

        // && binds tighter than ||, so this reads: phone state missing, or below API 33 with
        // either storage permission missing. On API 33 with phone state granted, the storage
        // permissions are not looked at and LauncherAfter runs directly.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)) {
            Logger.i("requestPermissions");
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[] { Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE },
                            PERMISSIONS_REQUEST);
        } else {
            Logger.i("else");
            LauncherAfter();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        switch (requestCode) {
        case PERMISSIONS_REQUEST: {
        	// An empty grantResults (an interrupted request) counts as not granted.
        	Boolean granted = grantResults.length > 0;
        	for (String permission : permissions) {
				Logger.i("PERMISSIONS_REQUEST permissions="+permission.toString());
			}
        	for (int grantResult : grantResults) {
				Logger.i("PERMISSIONS_REQUEST grantResults="+grantResult);
			}
        	
        	// every requested permission has to be granted
        	for (int grantResult : grantResults) {
				if (grantResult != PackageManager.PERMISSION_GRANTED) {
					granted = false;
				}
			}
        	
        	if(granted ==  true)
        	{
                Logger.i("PERMISSIONS_REQUEST Succress");
                // LauncherAfter, and with it init, runs before the managers are rebuilt, so init
                // works on whatever AquaGlobal held before the grant.
                LauncherAfter();
                
				try {
					AquaGlobal.getInstance().initalizePermission(getApplicationContext());
				} catch (Exception e) {
					e.printStackTrace();
				}

            } else {
                Logger.i("permission denied");
                // On denial a dialog with the app_premission text is shown, and its OK button
                // finishes the launcher.
                LayoutInflater inflater = (LayoutInflater) this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View layout = inflater.inflate(R.layout.custom_dialog,
                        null);

                CustomDialog
                        .showOk(AquaLauncher.this, layout,
                                R.string.notice_title, R.string.app_premission,
                                new CustomDialog.DialogListenger() {
                                    @Override
                                    public void getActionState(int action) {
                                        if (action == R.id.ok_btn) {
                                            finish();
                                        }
                                    }
                                });
            }

            return;
        }
        }
    }



    void LauncherAfter() {

        queBaseInit();

        // The inherited isERROR flag, checked after queBaseInit, stops the launch: progress is
        // closed and the activity finishes without running init.
        if (isERROR) {
            Logger.e("ERROR");
            closeProgress();
            finish();
            return;
        }
        
		try {
			init();
		} catch (Exception e) {
			Logger.e("INIT ERROR", e);
		}

        

        Logger.i("Build.ID : " + Build.ID);

    }

    @Override
    protected void onResume() {
        super.onResume();

        checkPermission();

    }

    @Override
    public void getActionState(int action) {
        // Action 4 finishes; the cancel button closes and finishes; any other action retries init.
        if (action == 4) {
            finish();
        } else if(action == R.id.cancle_btn){
            Close();
            finish();
        } else {
            try {
				init();
			} catch (Exception e) {
				Logger.e("INIT ERROR", e);
			}
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeProgress();
    }

    public void init() throws Exception {

        Preferences.setDeaultValue(this);
        // SystemManager() is inherited from AquaActivity; the list it returns decides which screen
        // follows.
        ArrayList<String> list = this.SystemManager()
                .setAvaliableExternalBasePath();


        boolean listnull = false;
        

        // A null list, or one with at most two entries, continues to settings; three entries, for
        // example, show the notice instead.
        if (list == null || list.size() <= 2) {
            listnull = true;
        }


        if (listnull == false) {
            showOkBtnDialog(R.string.notice_title, R.string.exceed_nmount_storage,
					new CustomDialog.DialogListenger() {
						@Override
						public void getActionState(int action) {

							if (action == R.id.ok_btn) {
								aticityTaskKill();
							}

						}
					});
        }
        else
        {
            Intent intent = new Intent(AquaLauncher.this,
                    AquaSetting.class);
            // CLEAR_TOP removes activities above an existing AquaSetting, and the launcher
            // finishes so that Back does not return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AquaLauncher.this.startActivity(intent);
            AquaLauncher.this.finish();

        }


    }

}
