/*
 * Immutable root of a bird record: plain strings for name, description, distribution area and
 * habitat, plus the three nested values for behaviour, measures and classification. Every part is
 * set once by the constructor and never changed; nothing is checked, so any part may be null.
 */
package bird;

/** An identified bird, parsed from the vision reply. */
public class BirdInfo {
    private final String name;
    private final String description;
    private final BirdBehavior behavior;
    private final BirdCharacteristics characteristics;
    private final String distributionArea;
    private final String habitat;
    private final BirdClassification classification;

    /**
     * Five of the seven arguments are Strings, so their order matters: name, description, then
     * behaviour, characteristics, distribution area, habitat, classification; two swapped strings
     * still compile.
     */
    public BirdInfo(String name, String description, BirdBehavior behavior, BirdCharacteristics characteristics, String distributionArea, String habitat, BirdClassification classification) {
        this.name = name;
        this.description = description;
        this.behavior = behavior;
        this.characteristics = characteristics;
        this.distributionArea = distributionArea;
        this.habitat = habitat;
        this.classification = classification;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public BirdBehavior getBehavior() {
        return behavior;
    }

    public BirdCharacteristics getCharacteristics() {
        return characteristics;
    }

    public String getDistributionArea() {
        return distributionArea;
    }

    public BirdClassification getClassification() {
        return classification;
    }
}
