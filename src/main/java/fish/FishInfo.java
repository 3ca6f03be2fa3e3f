/*
 * Holds five descriptive texts plus two nested parts, AquariumInfo and FishClassification, in
 * final fields set once. The getters return the nested objects themselves, so any caller reads the
 * same instances.
 */
package fish;

/** An identified fish, parsed from the vision reply. */
public class FishInfo {
    private final String name;
    private final String description;
    private final String habitat;
    private final String eatingHabits;
    private final String distributionArea;
    private final AquariumInfo aquariumInfo;
    private final FishClassification classification;

    /**
     * The five leading Strings are told apart only by order: name, description, habitat,
     * eatingHabits, distributionArea; the two objects follow, with aquariumInfo before
     * classification.
     */
    public FishInfo(String name, String description, String habitat, String eatingHabits, String distributionArea, AquariumInfo aquariumInfo, FishClassification classification) {
        this.name = name;
        this.description = description;
        this.habitat = habitat;
        this.eatingHabits = eatingHabits;
        this.distributionArea = distributionArea;
        this.aquariumInfo = aquariumInfo;
        this.classification = classification;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getHabitat() {
        return habitat;
    }

    public String getEatingHabits() {
        return eatingHabits;
    }

    public String getDistributionArea() {
        return distributionArea;
    }

    public AquariumInfo getAquariumInfo() {
        return aquariumInfo;
    }

    public FishClassification getClassification() {
        return classification;
    }
}
