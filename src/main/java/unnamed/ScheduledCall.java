/*
 * Immutable value object: the constructor fixes all four strings, and afterwards they are only
 * read. The image and video are kept as path strings and not loaded. No argument is checked, so
 * any field may be null.
 */
package unnamed;

/**
 * One saved fake call: the caller's name and number, and the image and video chosen for it.
 */
public class ScheduledCall {
    private final String name;
    private final String number;
    private final String imagePath;
    private final String videoPath;

    public ScheduledCall(String name, String number, String imagePath, String videoPath) {
        this.name = name;
        this.number = number;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
