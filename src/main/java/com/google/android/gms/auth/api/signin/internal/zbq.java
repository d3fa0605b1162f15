/*
 * Decodes incoming binder calls for the ISignInCallbacks interface, which is named by the
 * descriptor passed to the superclass. zba maps each transaction code to a callback declared by
 * zbr and first reads the Status argument from the inbound parcel.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class zbq extends com.google.android.gms.internal.auth_api.zbb implements zbr {

    public zbq() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean zba(int id, Parcel inboundParcel, Parcel outboundParcel) throws RemoteException {
        switch (id) {
            case 101: {
                GoogleSignInAccount account = (GoogleSignInAccount) com.google.android.gms.internal.auth_api.zbc.zba(inboundParcel,
                        GoogleSignInAccount.CREATOR);
                Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(inboundParcel, Status.CREATOR);
                throw new UnsupportedOperationException();
            }
            case 102:
                zbc((Status) com.google.android.gms.internal.auth_api.zbc.zba(inboundParcel, Status.CREATOR));
                break;
            case 103:
                zbb((Status) com.google.android.gms.internal.auth_api.zbc.zba(inboundParcel, Status.CREATOR));
                break;
            // Codes other than 101, 102 and 103 return false so the transaction counts as
            // unhandled, and nothing is written to the reply.
            default:
                return false;
        }

        // Only handled codes reach this line: an empty exception header goes into the reply, so
        // the remote caller reads a normal return.
        outboundParcel.writeNoException();
        return true;
    }
}
