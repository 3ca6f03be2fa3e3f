/*
 * Pairs a condition text with its treatment text; both are set once in the constructor and
 * returned unchanged, null included.
 */
package plant;

/** Treatment of a plant's condition. */
public class PlantTreatment {
    private final String condition;
    private final String treatment;

    public PlantTreatment(String condition, String treatment) {
        this.condition = condition;
        this.treatment = treatment;
    }

    public String getCondition() {
        return condition;
    }

    public String getTreatment() {
        return treatment;
    }
}
