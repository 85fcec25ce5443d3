/*
 * An immutable three-part version number that can be compared, hashed, printed as dotted text and
 * written to a Parcel in the safe-parcelable format.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class Version extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Version> CREATOR = new VersionCreator();
    public final int major;
    public final int minor;
    public final int micro;

    public Version(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    public static Version parse(g90 sdkCfg) {
        sdkCfg.a();
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (!(obj instanceof Version)) {
            return false;
        } else {
            Version version = (Version) obj;
            // Two versions are equal only when major, minor and micro all match. hashCode uses the
            // same three fields, which keeps the two consistent.
            return (version.micro == this.micro && version.minor == this.minor && version.major == this.major);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new int[]{this.major, this.minor, this.micro});
    }

    @Override
    public final String toString() {
        // 35 is only the initial capacity. For example, major 1, minor 2 and micro 3 print as
        // 1.2.3.
        StringBuilder sb = new StringBuilder(35);
        sb.append(this.major);
        sb.append(".");
        sb.append(this.minor);
        sb.append(".");
        sb.append(this.micro);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The fields are written under ids 1, 2 and 3 between beginObjectHeader and
        // finishObjectHeader, and the finish call takes the start position returned by the begin
        // call.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.major);
        SafeParcelWriter.writeInt(out, 2, this.minor);
        SafeParcelWriter.writeInt(out, 3, this.micro);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

}
