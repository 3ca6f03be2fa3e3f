/*
 * Holds six care topics of one plant as free text, so values keep the reply's own wording and
 * units and are never parsed; each is fixed by the constructor and returned unchanged, null
 * included.
 */
package plant;

/** Care guide of an identified plant. */
public class PlantCare {
    private final String watering;
    private final String light;
    private final String temperature;
    private final String humidity;
    private final String soil;
    private final String fertilizer;

    /**
     * All six parameters are Strings, so swapped arguments still compile; the order is watering,
     * light, temperature, humidity, soil, fertilizer.
     */
    public PlantCare(String watering, String light, String temperature, String humidity, String soil, String fertilizer) {
        this.watering = watering;
        this.light = light;
        this.temperature = temperature;
        this.humidity = humidity;
        this.soil = soil;
        this.fertilizer = fertilizer;
    }

    public String getWatering() {
        return watering;
    }

    public String getLight() {
        return light;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getSoil() {
        return soil;
    }

    public String getFertilizer() {
        return fertilizer;
    }
}
