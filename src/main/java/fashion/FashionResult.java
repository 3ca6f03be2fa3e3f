/*
 * Pairs one FashionStyleInfo with one FashionAdvice in final fields set once; the getters return
 * the same objects.
 */
package fashion;

/** Fashion reply: the outfit and the advice. */
public class FashionResult {
    private final FashionStyleInfo styleInfo;
    private final FashionAdvice advice;

    public FashionResult(FashionStyleInfo styleInfo, FashionAdvice advice) {
        this.styleInfo = styleInfo;
        this.advice = advice;
    }

    public FashionStyleInfo getStyleInfo() {
        return styleInfo;
    }

    public FashionAdvice getAdvice() {
        return advice;
    }
}
