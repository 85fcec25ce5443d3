package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ClearcutStub extends BaseStub implements IClearcut {
    public static IClearcut asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            // A same-process binder returns its local interface directly. Otherwise the binder is
            // wrapped in ClearcutProxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
            return localInterface instanceof IClearcut ? (IClearcut) localInterface : new ClearcutProxy(binder);
        }
    }

    protected ClearcutStub() {
        super(null);
    }
}
