package unnamed;

/**
 * The timeline of {@link Timeline#EMPTY}: no windows and no periods.
 */
public final class fu3 extends Timeline {
    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public int getWindowCount() {
        return 0;
    }

    @Override
    public eu3 getPeriod(int periodIndex, eu3 period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public hu3 getWindowInternal(int windowIndex, hu3 window, boolean setIds, long defaultPositionMs) {
        throw new IndexOutOfBoundsException();
    }
}

/** A period of a {@link Timeline}, filled in by getPeriod. */
class eu3 {
}

/** A window of a {@link Timeline}, filled in by getWindow. */
class hu3 {
}
