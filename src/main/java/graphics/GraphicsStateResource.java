/*
 * Wraps one optional line width and writes it into a GraphicsState when applied. The boxed Float
 * allows null, which leaves the state's width alone; 2.5 sets the width to 2.5.
 */
package graphics;

/**
 * A named graphics-state parameter dictionary (ExtGState) from the page resources; the gs
 * operator applies it. A parameter left null is not changed.
 */
public final class GraphicsStateResource {
    private final Float lineWidth;

    public GraphicsStateResource(Float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void applyTo(GraphicsState state) {
        if (lineWidth != null) {
            state.setLineWidth(lineWidth);
        }
    }
}
