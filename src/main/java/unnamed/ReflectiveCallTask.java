/*
 * Reads a Long from a static method by reflection once, shares it across all instances, and writes
 * it into the builder on every run.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveCallTask extends ReflectedSignalTask {
  public static volatile Long cachedValue;
  public static final Object lock = new Object();

  // The type argument is ignored; this task always passes 22.
  public ReflectiveCallTask(SignalContext client, String className, String methodName,
          ry1.Builder builder, int index, int type) {
    super(client, className, methodName, builder, index, 22);
  }

  @Override
  public final void fetchAndApply() throws IllegalAccessException, InvocationTargetException {
    // Double-checked locking on the volatile field means only the first caller invokes the method.
    // A null result leaves the field unset, so the next call tries again.
    if (cachedValue == null) {
      synchronized (lock) {
        if (cachedValue == null) {
          cachedValue = (Long) this.method.invoke(null, new Object[0]);
        }
      }
    }
    synchronized (this.builder) {
      this.builder.setLongValue(cachedValue);
    }
  }
}
