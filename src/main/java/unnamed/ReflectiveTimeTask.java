package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTimeTask extends qs3 {
    public ReflectiveTimeTask(zq3 helper, String className, String methodName, ry1.a info, int index, int code) {
        // The code argument is ignored, and 12 is always passed to the superclass.
        super(helper, className, methodName, info, index, 12);
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        this.d.c0(-1L);
        this.d.c0((long) ((Long) this.e.invoke(null, new Object[]{this.a.a()})).longValue());
    }
}
