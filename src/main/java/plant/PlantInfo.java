/*
 * Holds the naming and origin facts of one plant as text, plus a list of key features. Values are
 * set once by the constructor; the list is kept and returned as the very object passed in, not
 * copied, so adding to getKeyFeatures() changes this PlantInfo too.
 */
package plant;

import java.util.ArrayList;

/** Key facts of an identified plant. */
public class PlantInfo {
    private final String commonName;
    private final String scientificName;
    private final String plantFamily;
    private final String nativeRegion;
    private final ArrayList<String> keyFeatures;

    public PlantInfo(String commonName, String scientificName, String plantFamily, String nativeRegion, ArrayList<String> keyFeatures) {
        this.commonName = commonName;
        this.scientificName = scientificName;
        this.plantFamily = plantFamily;
        this.nativeRegion = nativeRegion;
        this.keyFeatures = keyFeatures;
    }

    public String getCommonName() {
        return commonName;
    }

    public String getScientificName() {
        return scientificName;
    }

    public String getPlantFamily() {
        return plantFamily;
    }

    public String getNativeRegion() {
        return nativeRegion;
    }

    public ArrayList<String> getKeyFeatures() {
        return keyFeatures;
    }
}
