/*
 * Declares the app bar's click callbacks, one per tappable target, each receiving the view that
 * was tapped.
 */
package kr.cysalix.android.ui.listener;

import android.view.View;

public interface AppBarHandler {

    void onClickedMenu(View view);
    void onClickedUserThumbnail(View view);

    void onClickedYaksok(View view);
    void onClickedMemo(View view);

    void onClickedHome(View view);
    void onClickedNoti(View view);
}
