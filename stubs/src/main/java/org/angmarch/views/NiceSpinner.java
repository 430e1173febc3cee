/*
 * Stand-in for NiceSpinner (org.angmarch.views), not served: a spinner that takes its items from a
 * list and reports the selected index. Only the members the class app calls.
 */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

public class NiceSpinner extends AppCompatSpinner {

    public NiceSpinner(Context context) {
        super(context);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void attachDataSource(List<T> dataset) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, dataset));
    }

    public int getSelectedIndex() {
        return getSelectedItemPosition();
    }
}
