/*
 * Base for tasks that look up a method by reflection once, at construction, and later use it in
 * fetchAndApply to fill a ry1.Builder. SignalContext carries the Android Context that the value is
 * read from. Subclasses implement fetchAndApply and let reflective failures propagate to the
 * caller.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A signal task that reads a value through a static method found by class and method name, and
 * writes it into a signal builder in fetchAndApply().
 */
public abstract class ReflectedSignalTask {
    public final SignalContext context;
    public final ry1.Builder builder;
    public final Method method;

    public ReflectedSignalTask(SignalContext context, String className, String methodName,
            ry1.Builder builder, int index, int code) {
        // index and code are not kept.
        this.context = context;
        this.builder = builder;
        // A wrong class name makes the constructor fail with IllegalArgumentException; a missing
        // method leaves method null instead.
        this.method = findMethod(className, methodName);
    }

    /**
     * The first method of the class with the given name, or null when there is none.
     */
    public static Method findMethod(String className, String methodName) {
        try {
            // Only methods declared by the class itself are searched, not inherited ones. With
            // overloads, whichever one getDeclaredMethods lists first is taken, and that order is
            // unspecified.
            for (Method method : Class.forName(className).getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    return method;
                }
            }
            return null;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public abstract void fetchAndApply() throws IllegalAccessException, InvocationTargetException;
}

/** The context a signal task reads from. */
final class SignalContext {
    final Context context;

    SignalContext(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }
}

/** The signal message. */
final class ry1 {
    /** Its builder: c0 sets signal 12's value and setLongValue signal 22's. */
    static final class Builder {
        public long c0Value;
        public long longValue;

        void c0(long value) {
            c0Value = value;
        }

        void setLongValue(long value) {
            longValue = value;
        }
    }
}
