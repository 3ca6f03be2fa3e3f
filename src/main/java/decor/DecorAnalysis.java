/*
 * Groups six DecorSection parts of one room analysis in final fields that the constructor sets
 * once. The getters return the same section objects, and nothing checks for null.
 */
package decor;

/** Analysis of a room's decoration, part by part. */
public class DecorAnalysis {
    private final DecorSection overallStyle;
    private final DecorSection colorPalette;
    private final DecorSection existingDecor;
    private final DecorSection furniture;
    private final DecorSection lighting;
    private final DecorSection colorScheme;

    /**
     * Because all six parameters share one type, only their order tells them apart; colorPalette
     * and colorScheme are separate parts, and swapping those two arguments would still compile.
     */
    public DecorAnalysis(DecorSection overallStyle, DecorSection colorPalette, DecorSection existingDecor, DecorSection furniture, DecorSection lighting, DecorSection colorScheme) {
        this.overallStyle = overallStyle;
        this.colorPalette = colorPalette;
        this.existingDecor = existingDecor;
        this.furniture = furniture;
        this.lighting = lighting;
        this.colorScheme = colorScheme;
    }

    public DecorSection getOverallStyle() {
        return overallStyle;
    }

    public DecorSection getColorPalette() {
        return colorPalette;
    }

    public DecorSection getExistingDecor() {
        return existingDecor;
    }

    public DecorSection getFurniture() {
        return furniture;
    }

    public DecorSection getLighting() {
        return lighting;
    }

    public DecorSection getColorScheme() {
        return colorScheme;
    }
}
