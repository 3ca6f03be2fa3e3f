/*
 * Holds five outfit advice texts in final fields that the constructor sets once. Since every
 * parameter is a String, only argument order tells outfit, shoes, earrings, necklace and hair
 * apart.
 */
package fashion;

/** Outfit advice texts, one per item. */
public class FashionAdvice {
    private final String outfit;
    private final String shoes;
    private final String earrings;
    private final String necklace;
    private final String hair;

    public FashionAdvice(String outfit, String shoes, String earrings, String necklace, String hair) {
        this.outfit = outfit;
        this.shoes = shoes;
        this.earrings = earrings;
        this.necklace = necklace;
        this.hair = hair;
    }

    public String getOutfit() {
        return outfit;
    }

    public String getShoes() {
        return shoes;
    }

    public String getEarrings() {
        return earrings;
    }

    public String getNecklace() {
        return necklace;
    }

    public String getHair() {
        return hair;
    }
}
