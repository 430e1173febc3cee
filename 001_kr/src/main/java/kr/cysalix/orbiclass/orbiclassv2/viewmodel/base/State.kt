/*
 * Empty Parcelable state: both constructors keep nothing and writeToParcel writes nothing, so
 * unparceling gives a State with no data.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.base

import android.os.Parcel
import android.os.Parcelable

open class State: Parcelable {

    constructor(viewModel: ViewModel) {
        
    }

    constructor(`in`: Parcel) {
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        var CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
            override fun createFromParcel(source: Parcel): State {
                return State(source)
            }
            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
