package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/* Stand-in for play-services-basement's SafeParcelReader (served only as an AAR): its ParseException, which
   carries the parcel's position and size in its message. */
public final class SafeParcelReader {
    private SafeParcelReader() {}

    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
