/*
 * Immutable value of five taxonomic ranks from phylum down to species, each a plain string stored
 * exactly as given, with no checks, so any rank may be null or empty.
 */
package bird;

/** Scientific classification of an identified bird. */
public class BirdClassification {
    private final String phylum;
    /**
     * Holds the class rank; "class" itself is a Java keyword and cannot name a field.
     */
    private final String taxonomicClass;
    private final String family;
    private final String genus;
    private final String species;

    public BirdClassification(String phylum, String taxonomicClass, String family, String genus, String species) {
        this.phylum = phylum;
        this.taxonomicClass = taxonomicClass;
        this.family = family;
        this.genus = genus;
        this.species = species;
    }

    public String getPhylum() {
        return phylum;
    }

    public String getTaxonomicClass() {
        return taxonomicClass;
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
