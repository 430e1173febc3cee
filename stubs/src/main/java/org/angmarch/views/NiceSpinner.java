/*
 * Stand-in for NiceSpinner (org.angmarch.views), not served: a spinner that takes its items from a
 * list and reports the selected index. Only the members the class app calls.
 */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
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

    /** Like NiceSpinner, tells of an item picked, not of the first one shown once laid out. */
    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        int[] shown = {getSelectedItemPosition()};
        super.setOnItemSelectedListener(listener == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != shown[0]) {
                    shown[0] = position;
                    listener.onItemSelected(parent, view, position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }

    public int getSelectedIndex() {
        return getSelectedItemPosition();
    }
}
