/*
 * A client-side binder proxy that sends c0 calls to another process and turns the returned binder
 * into an IOfflineUtils.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsCreatorProxy extends BaseProxy implements IOfflineUtilsCreator {
  public OfflineUtilsCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
  }

  @Override
  public final IOfflineUtils c0(IObjectWrapper objectWrapper, oq0 adapter, int i) throws RemoteException {
    // The write order (wrapper, adapter, int) and the transaction code (FIRST_CALL_TRANSACTION,
    // which is 1) must match the remote side.
    Parcel data = obtainAndWriteInterfaceToken();
    Codecs.writeStrongBinder(data, objectWrapper);
    Codecs.writeStrongBinder(data, adapter);
    data.writeInt(i);
    Parcel reply = transactAndReadException(IBinder.FIRST_CALL_TRANSACTION, data);
    IBinder binder = reply.readStrongBinder();
    IOfflineUtils offlineUtils;
    // A null binder in the reply means the remote side returned no object, and null is passed
    // back.
    if (binder == null) {
      offlineUtils = null;
    } else {
      // A binder from the same process yields its local object directly. Any other binder is
      // wrapped in OfflineUtilsProxy for further remote calls.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
      if (localInterface instanceof IOfflineUtils) {
        offlineUtils = (IOfflineUtils) localInterface;
      } else {
        offlineUtils = new OfflineUtilsProxy(binder);
      }
    }
    // The reply parcel is recycled only after the binder has been read from it.
    reply.recycle();
    return offlineUtils;
  }
}
