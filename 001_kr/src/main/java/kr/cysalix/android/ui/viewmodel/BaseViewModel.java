/*
 * Empty BaseObservable base type, so subclasses get its data-binding change notification.
 */
package kr.cysalix.android.ui.viewmodel;

import androidx.databinding.BaseObservable;

public abstract class BaseViewModel extends BaseObservable {
}
