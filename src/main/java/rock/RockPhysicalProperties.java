/*
 * Holds nine mineral properties of one stone, all as text, so values such as hardness or density
 * keep whatever wording and units the reply gave and are never parsed into numbers. Each is set
 * once by the constructor; null is accepted for any of them.
 */
package rock;

/** Physical properties of an identified stone. */
public class RockPhysicalProperties {
    private final String crystalSystem;
    private final String luster;
    private final String diaphaneity;
    private final String streak;
    private final String hardness;
    private final String tenacity;
    private final String cleavage;
    private final String fracture;
    private final String density;

    /**
     * All nine parameters are Strings, so swapped arguments still compile; the order is crystal
     * system, luster, diaphaneity, streak, hardness, tenacity, cleavage, fracture, density.
     */
    public RockPhysicalProperties(String crystalSystem, String luster, String diaphaneity, String streak, String hardness, String tenacity, String cleavage, String fracture, String density) {
        this.crystalSystem = crystalSystem;
        this.luster = luster;
        this.diaphaneity = diaphaneity;
        this.streak = streak;
        this.hardness = hardness;
        this.tenacity = tenacity;
        this.cleavage = cleavage;
        this.fracture = fracture;
        this.density = density;
    }

    public String getCrystalSystem() {
        return crystalSystem;
    }

    public String getLuster() {
        return luster;
    }

    public String getDiaphaneity() {
        return diaphaneity;
    }

    public String getStreak() {
        return streak;
    }

    public String getHardness() {
        return hardness;
    }

    public String getCleavage() {
        return cleavage;
    }

    public String getFracture() {
        return fracture;
    }

    public String getDensity() {
        return density;
    }
}
