/*
 * Holds five advice texts in final fields that the constructor sets once, returned unchanged by
 * the getters.
 */
package decor;

/** Decoration advice texts, one per topic. */
public class DecorRecommendations {
    private final String lighting;
    private final String improvements;
    private final String colorSuggestions;
    private final String furnitureArrangement;
    private final String styleTips;

    /**
     * Since all five parameters are Strings, only their order tells them apart: lighting comes
     * first and styleTips comes last.
     */
    public DecorRecommendations(String lighting, String improvements, String colorSuggestions, String furnitureArrangement, String styleTips) {
        this.lighting = lighting;
        this.improvements = improvements;
        this.colorSuggestions = colorSuggestions;
        this.furnitureArrangement = furnitureArrangement;
        this.styleTips = styleTips;
    }

    public String getLighting() {
        return lighting;
    }

    public String getImprovements() {
        return improvements;
    }

    public String getColorSuggestions() {
        return colorSuggestions;
    }

    public String getFurnitureArrangement() {
        return furnitureArrangement;
    }

    public String getStyleTips() {
        return styleTips;
    }
}
