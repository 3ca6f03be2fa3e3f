/*
 * Holds the seven taxonomic ranks of one mushroom as plain strings, from kingdom, the broadest,
 * down to species, the narrowest. The values are set once and never checked, so any of them may be
 * null. The class rank is held in taxonomicClass.
 */
package mushroom;

/** Scientific classification of an identified mushroom. */
public class MushroomClassification {
    private final String kingdom;
    private final String phylum;
    private final String taxonomicClass;
    /**
     * The rank between class and family, not a sort order.
     */
    private final String order;
    private final String family;
    private final String genus;
    private final String species;

    public MushroomClassification(String kingdom, String phylum, String taxonomicClass, String order, String family, String genus, String species) {
        this.kingdom = kingdom;
        this.phylum = phylum;
        this.taxonomicClass = taxonomicClass;
        this.order = order;
        this.family = family;
        this.genus = genus;
        this.species = species;
    }

    public String getKingdom() {
        return kingdom;
    }

    public String getPhylum() {
        return phylum;
    }

    public String getTaxonomicClass() {
        return taxonomicClass;
    }

    public String getOrder() {
        return order;
    }

    public String getFamily() {
        return family;
    }

    public String getGenus() {
        return genus;
    }

    public String getSpecies() {
        return species;
    }
}
