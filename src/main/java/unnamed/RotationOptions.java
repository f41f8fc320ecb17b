package unnamed;

import java.util.Locale;

/**
 * Class that specifies whether the image should be rotated.
 */
public class RotationOptions {

    /**
     * Represents a rotation taken from the EXIF data.
     */
    private static final int ROTATE_AUTO = -1;

    /**
     * Represents a case when rotation is explicitly disabled.
     */
    private static final int NO_ROTATION_ANGLE = -2;

    /**
     * Rotation is taken from the EXIF data
     */
    public static final RotationOptions AUTO = new RotationOptions(ROTATE_AUTO, false);

    /**
     * Rotation must not be performed
     */
    public static final RotationOptions NO_ROTATION =
            new RotationOptions(NO_ROTATION_ANGLE, false);

    /**
     * Rotation is taken from the EXIF data and deferred
     */
    public static final RotationOptions AUTO_DEFER = new RotationOptions(ROTATE_AUTO, true);

    /**
     * Holds degrees, or -1 for EXIF, or -2 for disabled. equals compares this value and deferred,
     * so new RotationOptions(-1, false) equals AUTO.
     */
    public final int rotation;
    public final boolean deferred;

    /**
     * There is no range check, so any int is accepted as degrees.
     */
    public RotationOptions(int rotation, boolean deferred) {
        this.rotation = rotation;
        this.deferred = deferred;
    }

    public static RotationOptions getAuto() {
        return AUTO;
    }

    public static RotationOptions getAutoDeferred() {
        return AUTO_DEFER;
    }

    /**
     * Whether the rotation is deferred.
     */
    public boolean isDeferred() {
        return deferred;
    }

    /**
     * Returns a degree by which image must be rotated.
     *
     * <p> Note: throws if rotation is set to use EXIF; check {@link #useImageMetadata()} first.
     */
    public int getDegrees() {
        // Only the EXIF sentinel throws. NO_ROTATION returns -2 here, so check hasRotation as
        // well.
        if (useImageMetadata()) {
            throw new IllegalStateException("Rotation is set to use EXIF");
        }
        return rotation;
    }

    /**
     * Returns true if the rotation is taken from the image's EXIF data.
     */
    public boolean useImageMetadata() {
        // Only -1 and -2 are special; every other value, negatives included, counts as an explicit
        // angle.
        return rotation == ROTATE_AUTO;
    }

    /**
     * Returns true if rotation angle hasn't been disabled explicitly.
     */
    public boolean hasRotation() {
        return rotation != NO_ROTATION_ANGLE;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RotationOptions)) {
            return false;
        }
        RotationOptions rotationOptions = (RotationOptions) o;
        return rotation == rotationOptions.rotation && deferred == rotationOptions.deferred;
    }

    @Override
    public int hashCode() {
        return HashUtils2.hashObjects(rotation, deferred);
    }

    @Override
    public String toString() {
        // A null locale means no localisation is applied; for example, AUTO prints "-1
        // defer:false".
        return String.format((Locale) null, "%d defer:%b", rotation, deferred);
    }
}
