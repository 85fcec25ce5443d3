package unnamed;

/** A flattened representation of the structure of the media being played. */
public abstract class Timeline {

  /** A timeline with no media. */
  public static final Timeline EMPTY = new EmptyTimeline();

  /** Returns whether the timeline is empty. */
  public final boolean isEmpty() {
    // Emptiness depends on windows only, not on the period count.
    return getWindowCount() == 0;
  }

  /**
   * Returns the number of periods in the timeline.
   */
  public abstract int getPeriodCount();

  /**
   * Returns the number of windows in the timeline.
   */
  public abstract int getWindowCount();

  /**
   * Populates a {@link Period} with data for the period at the specified index.
   *
   * @param periodIndex The index of the period.
   * @param period      The {@link Period} to populate.
   * @param setIds      Whether ids should be populated.
   * @return The populated {@link Period}.
   */
  public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

  /**
   * Returns the index of the period identified by {@code uid}.
   *
   * @param uid A unique identifier for a period.
   * @return The index of the period.
   */
  public abstract int getIndexOfPeriod(Object uid);

  /**
   * Populates a {@link Window} with data for the window at the specified index.
   *
   * @param windowIndex      The index of the window.
   * @param window           The {@link Window} to populate.
   * @param setPlaceholders  Ignored; placeholders are never set.
   * @return The populated {@link Window}.
   */
  public final Window getWindow(int windowIndex, Window window, boolean setPlaceholders) {
    // setPlaceholders is ignored. Ids are never set, and the default position is always 0.
    return getWindowInternal(windowIndex, window, false, 0L);
  }

  /**
   * Populates a {@link Window} with data for the window at the specified index.
   *
   * @param windowIndex       The index of the window.
   * @param window            The {@link Window} to populate.
   * @param setIds            Whether ids should be populated.
   * @param defaultPositionMs The default position of the window, in milliseconds.
   * @return The populated {@link Window}.
   */
  public abstract Window getWindowInternal(int windowIndex, Window window, boolean setIds, long defaultPositionMs);

  /**
   * Looks up the window following {@code windowIndex} for the given repeat mode and populates
   * {@code window} with it.
   *
   * @param windowIndex The index of the window.
   * @param period      A {@link Period} to be used internally.
   * @param window      A {@link Window} to be used internally.
   * @param repeatMode  The repeat mode to use (0, 1 or 2).
   * @return -1 if there is no next window, 0 if {@code windowIndex} is 0, otherwise
   *     {@code windowIndex + 1}.
   */
  public final int getNextWindowIndex(int windowIndex, Period period, Window window, int repeatMode) {
    // windowIndex is used as a period index here.
    getPeriod(windowIndex, period, false);
    getWindow(0, window, false);
    if (windowIndex == 0) {
      int nextWindowIndex;
      // With one window, mode 0 gives -1 and mode 2 wraps to window 0. Mode 1 always stays on 0.
      // With more windows, modes 0 and 2 look up window 1.
      switch (repeatMode) {
        case 0:
          nextWindowIndex = getWindowCount() - 1 == 0 ? -1 : 1;
          break;
        case 1:
          nextWindowIndex = 0;
          break;
        case 2:
          nextWindowIndex = getWindowCount() - 1 == 0 ? 0 : 1;
          break;
        default:
          // Any mode outside 0 to 2 throws.
          throw new IllegalStateException();
      }
      if (nextWindowIndex == -1) {
        return -1;
      }
      // window now holds the next window's data, though the method returns 0.
      getWindow(nextWindowIndex, window, false);
      return 0;
    } else {
      // Nonzero indices advance by one regardless of repeat mode, e.g. 3 gives 4.
      return windowIndex + 1;
    }
  }

  /** A period of a {@link Timeline}, filled in by getPeriod. */
  static class Period {
  }

  /** A window of a {@link Timeline}, filled in by getWindow. */
  static class Window {
  }
}
