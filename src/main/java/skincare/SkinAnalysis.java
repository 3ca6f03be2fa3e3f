/*
 * Holds three text readings of one photo: tone, texture and free observations, each fixed by the
 * constructor and returned unchanged, null included.
 */
package skincare;

/** What the skin in the photo looks like. */
public class SkinAnalysis {
    private final String skinTone;
    private final String skinTexture;
    private final String observations;

    public SkinAnalysis(String skinTone, String skinTexture, String observations) {
        this.skinTone = skinTone;
        this.skinTexture = skinTexture;
        this.observations = observations;
    }

    public String getSkinTone() {
        return skinTone;
    }

    public String getSkinTexture() {
        return skinTexture;
    }

    public String getObservations() {
        return observations;
    }
}
