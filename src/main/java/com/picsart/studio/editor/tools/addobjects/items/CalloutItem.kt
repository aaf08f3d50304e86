package com.picsart.studio.editor.tools.addobjects.items

import android.os.Parcel
import android.os.Parcelable

class CalloutItem : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalloutItem> {
            override fun createFromParcel(source: Parcel): CalloutItem = CalloutItem()

            override fun newArray(size: Int): Array<CalloutItem?> = arrayOfNulls(size)
        }
    }
}
