/*
 * Immutable set of four body measures kept as plain strings, so a value such as "20-25 cm" keeps
 * its unit and range as given; nothing is checked, so any field may be null or empty.
 */
package bird;

/** Body measures of an identified bird. */
public class BirdCharacteristics {
    private final String size;
    private final String wingspan;
    private final String lifespan;
    private final String weight;

    public BirdCharacteristics(String size, String wingspan, String lifespan, String weight) {
        this.size = size;
        this.wingspan = wingspan;
        this.lifespan = lifespan;
        this.weight = weight;
    }

    public String getSize() {
        return size;
    }

    public String getWingspan() {
        return wingspan;
    }

    public String getLifespan() {
        return lifespan;
    }

    public String getWeight() {
        return weight;
    }
}
