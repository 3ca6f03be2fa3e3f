/*
 * Holds a stone's classification and formula as text and its elements as a list; the list is kept
 * and returned as the object passed in, not copied, so changes through getElements() show here.
 */
package rock;

import java.util.ArrayList;

/** Chemical properties of an identified stone. */
public class RockChemical {
    private final String classification;
    private final String formula;
    private final ArrayList<String> elements;

    public RockChemical(String classification, String formula, ArrayList<String> elements) {
        this.classification = classification;
        this.formula = formula;
        this.elements = elements;
    }

    public String getClassification() {
        return classification;
    }

    public String getFormula() {
        return formula;
    }

    public ArrayList<String> getElements() {
        return elements;
    }
}
