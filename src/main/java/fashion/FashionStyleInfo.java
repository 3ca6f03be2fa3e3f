/*
 * Holds five descriptive texts about the outfit, each final and set once by the constructor.
 */
package fashion;

/** The outfit seen in the photo. */
public class FashionStyleInfo {
    private final String style;
    private final String color;
    private final String material;
    private final String accessoriesObserved;
    private final String overallImpression;

    /**
     * Since all five parameters are Strings, only their order separates them: style, color,
     * material, accessoriesObserved, overallImpression.
     */
    public FashionStyleInfo(String style, String color, String material, String accessoriesObserved, String overallImpression) {
        this.style = style;
        this.color = color;
        this.material = material;
        this.accessoriesObserved = accessoriesObserved;
        this.overallImpression = overallImpression;
    }

    public String getStyle() {
        return style;
    }

    public String getColor() {
        return color;
    }

    public String getMaterial() {
        return material;
    }

    public String getAccessoriesObserved() {
        return accessoriesObserved;
    }

    public String getOverallImpression() {
        return overallImpression;
    }
}
