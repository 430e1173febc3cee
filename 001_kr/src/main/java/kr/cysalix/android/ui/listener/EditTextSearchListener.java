/*
 * Turns the keyboard's search or done action, or an Enter key press, into a single onSearchAction
 * call that subclasses implement.
 */
package kr.cysalix.android.ui.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public abstract class EditTextSearchListener implements TextView.OnEditorActionListener {

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // IME actions can arrive with a null event, so the event is checked before use, and only
        // ACTION_DOWN is accepted so that one Enter press does not fire twice.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

            onSearchAction(v);
            // Returning true marks the action as consumed.
            return true;
        }

        return false;
    }

    public abstract void onSearchAction(TextView v);
}
