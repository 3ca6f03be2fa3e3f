/*
 * Gathers the descriptive texts of one mushroom together with its nested MushroomNutrition and
 * MushroomClassification. Every field is set once through the constructor and read through a
 * getter, with no parsing or checks here.
 */
package mushroom;

/** An identified mushroom, parsed from the vision reply. Its species status shows under the "species" label. */
public class MushroomInfo {
    private final String name;
    private final String description;
    private final String habitat;
    private final String growthForm;
    private final String smell;
    /**
     * A string separate from the species rank inside classification; nothing here keeps the two
     * equal.
     */
    private final String species;
    /**
     * Both nested objects are held by reference, and the constructor accepts null for either of
     * them.
     */
    private final MushroomNutrition nutrition;
    private final MushroomClassification classification;

    public MushroomInfo(String name, String description, String habitat, String growthForm, String smell, String species, MushroomNutrition nutrition, MushroomClassification classification) {
        this.name = name;
        this.description = description;
        this.habitat = habitat;
        this.growthForm = growthForm;
        this.smell = smell;
        this.species = species;
        this.nutrition = nutrition;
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

    public String getGrowthForm() {
        return growthForm;
    }

    public String getSmell() {
        return smell;
    }

    public String getSpecies() {
        return species;
    }

    public MushroomNutrition getNutrition() {
        return nutrition;
    }

    public MushroomClassification getClassification() {
        return classification;
    }
}
