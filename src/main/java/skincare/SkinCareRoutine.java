/*
 * Holds five advice texts of one reply, one per topic, each fixed by the constructor and returned
 * unchanged. Since a topic is a single string, a reader wanting separate tips splits it on the
 * newline.
 */
package skincare;

/** Skin care tips by topic (each newline-joined). */
public class SkinCareRoutine {
    private final String hydration;
    private final String skincareRoutine;
    private final String sunProtection;
    private final String makeupTips;
    private final String professionalTreatments;

    /**
     * All five parameters are Strings, so swapped arguments still compile; the order is hydration,
     * routine, sun protection, makeup tips, professional treatments.
     */
    public SkinCareRoutine(String hydration, String skincareRoutine, String sunProtection, String makeupTips, String professionalTreatments) {
        this.hydration = hydration;
        this.skincareRoutine = skincareRoutine;
        this.sunProtection = sunProtection;
        this.makeupTips = makeupTips;
        this.professionalTreatments = professionalTreatments;
    }

    public String getHydration() {
        return hydration;
    }

    public String getSkincareRoutine() {
        return skincareRoutine;
    }

    public String getSunProtection() {
        return sunProtection;
    }

    public String getMakeupTips() {
        return makeupTips;
    }

    public String getProfessionalTreatments() {
        return professionalTreatments;
    }
}
