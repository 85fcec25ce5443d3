package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsCreatorProxy extends xs3 implements zt0 {
  public OfflineUtilsCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
  }

  @Override
  public final ut0 c0(zc0 objectWrapper, oq0 adapter, int i) throws RemoteException {
    // The write order (wrapper, adapter, int) and transaction code 1 must match the remote side.
    Parcel data = u0();
    ys3.c(data, objectWrapper);
    ys3.c(data, adapter);
    data.writeInt(i);
    Parcel reply = Y0(1, data);
    IBinder binder = reply.readStrongBinder();
    ut0 offlineUtils;
    // A null binder yields null. A same-process binder returns its local interface without
    // wrapping.
    if (binder == null) {
      offlineUtils = null;
    } else {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
      if (localInterface instanceof ut0) {
        offlineUtils = (ut0) localInterface;
      } else {
        offlineUtils = new wt0(binder);
      }
    }
    // The reply is recycled only after its binder has been read.
    reply.recycle();
    return offlineUtils;
  }
}
