/*
 * Maps graphics-state names to resources so operators can find them through
 * StreamEngine.getResources.
 */
package contentstream;

import java.util.HashMap;
import java.util.Map;

import graphics.GraphicsStateResource;
import objects.PdfName;

/**
 * The resources of a page that operators look up by name.
 */
public final class Resources {
    private final Map<String, GraphicsStateResource> graphicsStates = new HashMap<>();

    /**
     * Keyed by plain string; putting the same name again replaces the earlier resource.
     */
    public void putGraphicsStateResource(String name, GraphicsStateResource resource) {
        graphicsStates.put(name, resource);
    }

    /** Null when the page has no graphics state of that name. */
    public GraphicsStateResource getGraphicsStateResource(PdfName name) {
        // Lookup uses the PdfName's string, so a resource put under a String is found by a PdfName
        // with the same name.
        return graphicsStates.get(name.getName());
    }
}
