/*
 * Holds seven care texts in final fields that the constructor sets once. Values such as sizes,
 * temperatures and pH stay plain Strings, so nothing parses or checks their units or ranges.
 */
package fish;

/** Keeping needs of an identified fish. */
public class AquariumInfo {
    private final String adultSize;
    private final String careLevel;
    private final String temperament;
    private final String lifespan;
    private final String minimumTankSize;
    private final String waterTemperature;
    private final String waterPh;

    /**
     * Since all seven parameters are Strings, order alone tells them apart: adultSize first, then
     * careLevel, temperament, lifespan, minimumTankSize, waterTemperature and waterPh.
     */
    public AquariumInfo(String adultSize, String careLevel, String temperament, String lifespan, String minimumTankSize, String waterTemperature, String waterPh) {
        this.adultSize = adultSize;
        this.careLevel = careLevel;
        this.temperament = temperament;
        this.lifespan = lifespan;
        this.minimumTankSize = minimumTankSize;
        this.waterTemperature = waterTemperature;
        this.waterPh = waterPh;
    }

    public String getAdultSize() {
        return adultSize;
    }

    public String getCareLevel() {
        return careLevel;
    }

    public String getTemperament() {
        return temperament;
    }

    public String getLifespan() {
        return lifespan;
    }

    public String getMinimumTankSize() {
        return minimumTankSize;
    }

    public String getWaterTemperature() {
        return waterTemperature;
    }

    public String getWaterPh() {
        return waterPh;
    }
}
