/*
 * Invokes a static method reflectively with the context's Context, casts the result to Long, and
 * passes it to the builder's c0 after first passing -1.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTimeTask extends ReflectedSignalTask {
    public ReflectiveTimeTask(SignalContext helper, String className, String methodName,
            ry1.Builder info, int index, int code) {
        super(helper, className, methodName, info, index, 12);
    }

    @Override
    public final void fetchAndApply() throws IllegalAccessException, InvocationTargetException {
        this.builder.c0(-1L);
        this.builder.c0(((Long) this.method.invoke(null, new Object[]{this.context.getContext()})).longValue());
    }
}
