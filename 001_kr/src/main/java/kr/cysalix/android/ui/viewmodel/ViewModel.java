package kr.cysalix.android.ui.viewmodel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Base of every screen and row view model: holds the context, is told of onStart/onStop by its
 * activity or fragment, and gives a State to keep across recreation.
 */
public abstract class ViewModel extends BaseViewModel {
    private final Context context;

    public ViewModel(Context context, @Nullable State state) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public State getInstanceState() {
        return new State(this);
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public static class State implements Parcelable {
        public State(ViewModel viewModel) {
        }

        protected State(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Creator<State> CREATOR = new Creator<State>() {
            @Override
            public State createFromParcel(Parcel in) {
                return new State(in);
            }

            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        };
    }
}
