/*
 * Both fields are Strings, so the whole object goes through Java serialization, for example as an
 * Intent extra; they are fixed by the constructor.
 */
package video;

import java.io.Serializable;

/** Title and description of a video, handed from the link sheet to the chat screen. */
public class VideoInfo implements Serializable {
    private final String title;
    private final String description;

    public VideoInfo(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
