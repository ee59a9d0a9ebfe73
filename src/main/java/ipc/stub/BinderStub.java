/*
 * Base Binder that is its own IInterface, registered under a descriptor. It routes each incoming
 * transaction to dispatchTransaction, after checking the caller's interface token for user-range
 * codes.
 */
package ipc.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }


    public boolean dispatchTransaction(int what, Parcel data, Parcel reply) throws RemoteException {
        // Subclasses must override this, because the base version always throws
        // NullPointerException.
        throw null;
    }


    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the user range are system transactions handled by Binder itself
        if (code > 16777215) {
            // If Binder handles a system code, true is returned. Otherwise the code falls through
            // to dispatchTransaction without an interface check.
            if (super.onTransact(code, data, reply, flags))
                return true;
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }
}
