/*
 * Writes and reads a length-prefixed parcel format. The writer reserves a length int, writes (id,
 * value) int pairs and then fills in the length. VersionCreator reads the length, loops over pairs
 * until the computed end, and keeps ids 1 to 3. Writers must call beginObjectHeader and
 * finishObjectHeader around the fields, and the reader depends on that header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the parcelables written with {@link SafeParcelWriter} and read back by their creator
 * (such as {@link VersionCreator}).
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        // No file descriptors or other special contents are reported.
        return 0;
    }
}

/**
 * Writes an object as a length header followed by its fields, each an id and an int value.
 */
final class SafeParcelWriter {
    /**
     * Writes a placeholder for the object's length and returns its position for
     * finishObjectHeader().
     */
    static int beginObjectHeader(Parcel out) {
        // The position is remembered so finishObjectHeader can return to it.
        int start = out.dataPosition();
        out.writeInt(0);
        return start;
    }

    static void writeInt(Parcel out, int fieldId, int value) {
        // Each field takes two ints, 8 bytes: the id, then the value.
        out.writeInt(fieldId);
        out.writeInt(value);
    }

    /**
     * Fills in the length header written at start with the number of bytes after it.
     */
    static void finishObjectHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start);
        // The 4 subtracted is the header int itself. Example: start 0 with three fields gives end
        // 28, so the length is 28 - 0 - 4 = 24.
        out.writeInt(end - start - 4);
        // The position goes back to the end so later writes follow the object.
        out.setDataPosition(end);
    }
}

/**
 * Reads a {@link Version} written by its writeToParcel: fields 1, 2 and 3 are major, minor and
 * micro.
 */
final class VersionCreator implements Parcelable.Creator<Version> {
    @Override
    public Version createFromParcel(Parcel in) {
        int major = 0;
        int minor = 0;
        int micro = 0;
        // The length counts only the bytes after the header, so the end is measured from the
        // position after reading it.
        int length = in.readInt();
        int end = in.dataPosition() + length;
        // Example: length 24 holds three pairs, and the loop stops after the third.
        while (in.dataPosition() < end) {
            int fieldId = in.readInt();
            int value = in.readInt();
            // Unknown ids are read and skipped, and fields that are never written stay 0.
            switch (fieldId) {
                case 1:
                    major = value;
                    break;
                case 2:
                    minor = value;
                    break;
                case 3:
                    micro = value;
                    break;
            }
        }
        return new Version(major, minor, micro);
    }

    @Override
    public Version[] newArray(int size) {
        return new Version[size];
    }
}
