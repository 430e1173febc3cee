/*
 * Gives typed access to the data item held at a given position.
 */
package kr.cysalix.android.ui.adapter.base;

public interface AdapterDataBridge<T> {
    T getDataItem(int position);
}
