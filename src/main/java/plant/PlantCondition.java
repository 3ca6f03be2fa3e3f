/*
 * Holds the identified flag plus text for the condition, its description and its severity;
 * severity is a free string, not a scale, so comparing severities means comparing text.
 */
package plant;

/** Health of an identified plant. */
public class PlantCondition {
    private final boolean identified;
    private final String condition;
    private final String description;
    private final String severity;

    public PlantCondition(boolean identified, String condition, String description, String severity) {
        this.identified = identified;
        this.condition = condition;
        this.description = description;
        this.severity = severity;
    }

    public boolean getIdentified() {
        return identified;
    }

    public String getCondition() {
        return condition;
    }

    public String getDescription() {
        return description;
    }

    public String getSeverity() {
        return severity;
    }
}
