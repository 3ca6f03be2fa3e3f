/*
 * Pairs one DecorAnalysis with one DecorRecommendations; both are final, set once by the
 * constructor, and the getters return the same objects.
 */
package decor;

/** Decor reply: the analysis and the recommendations. */
public class DecorAdvice {
    private final DecorAnalysis analysis;
    private final DecorRecommendations recommendations;

    public DecorAdvice(DecorAnalysis analysis, DecorRecommendations recommendations) {
        this.analysis = analysis;
        this.recommendations = recommendations;
    }

    public DecorAnalysis getAnalysis() {
        return analysis;
    }

    public DecorRecommendations getRecommendations() {
        return recommendations;
    }
}
