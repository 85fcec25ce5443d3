package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ClearcutStub extends ws3 implements zs3 {
    public static zs3 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            // A same-process binder returns its local interface directly. Otherwise the binder is
            // wrapped in at3.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
            return localInterface instanceof zs3 ? (zs3) localInterface : new at3(binder);
        }
    }

    protected ClearcutStub() {
        super(null);
    }
}
