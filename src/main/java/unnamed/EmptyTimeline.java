/*
 * A timeline with nothing in it: the counts are 0, and any index lookup throws.
 */
package unnamed;

/**
 * The timeline of {@link Timeline#EMPTY}: no windows and no periods.
 */
public final class EmptyTimeline extends Timeline {
    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public int getWindowCount() {
        return 0;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        // With zero periods no index is valid.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // -1 means not found, whatever uid is given.
        return -1;
    }

    @Override
    public Window getWindowInternal(int windowIndex, Window window, boolean setIds, long defaultPositionMs) {
        throw new IndexOutOfBoundsException();
    }
}
