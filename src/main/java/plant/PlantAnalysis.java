/*
 * Groups the four parts of one plant reply so they travel as a single value; each part is set once
 * by the constructor, never replaced, and handed back as the same object, with null accepted for
 * any of them.
 */
package plant;

/** Plant reply: facts, condition, care and treatment. */
public class PlantAnalysis {
    private final PlantInfo plantInfo;
    private final PlantCondition condition;
    private final PlantCare care;
    private final PlantTreatment treatment;

    public PlantAnalysis(PlantInfo plantInfo, PlantCondition condition, PlantCare care, PlantTreatment treatment) {
        this.plantInfo = plantInfo;
        this.condition = condition;
        this.care = care;
        this.treatment = treatment;
    }

    public PlantInfo getPlantInfo() {
        return plantInfo;
    }

    public PlantCondition getCondition() {
        return condition;
    }

    public PlantCare getCare() {
        return care;
    }

    public PlantTreatment getTreatment() {
        return treatment;
    }
}
