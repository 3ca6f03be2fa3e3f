/*
 * Holds five nutrient descriptions of one mushroom as strings fixed at construction. They are kept
 * exactly as passed, with no units, numbers or checks, so a protein amount stays text and any
 * field may be null.
 */
package mushroom;

/** Nutrients of an identified mushroom. */
public class MushroomNutrition {
    private final String protein;
    private final String vitamins;
    private final String minerals;
    private final String fiber;
    private final String antioxidants;

    public MushroomNutrition(String protein, String vitamins, String minerals, String fiber, String antioxidants) {
        this.protein = protein;
        this.vitamins = vitamins;
        this.minerals = minerals;
        this.fiber = fiber;
        this.antioxidants = antioxidants;
    }

    public String getProtein() {
        return protein;
    }

    public String getVitamins() {
        return vitamins;
    }

    public String getMinerals() {
        return minerals;
    }

    public String getFiber() {
        return fiber;
    }

    public String getAntioxidants() {
        return antioxidants;
    }
}
