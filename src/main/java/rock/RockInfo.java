/*
 * Holds everything parsed for one stone: plain text fields, three string lists, and the chemical
 * and physical parts as RockChemical and RockPhysicalProperties. All nine values are set once by
 * the constructor and read back unchanged; nothing is validated, so null is accepted anywhere. The
 * lists are stored and returned as the same objects, not copied, so a caller adding to getUses()
 * changes what every later reader of this stone sees.
 */
package rock;

import java.util.ArrayList;

/** An identified stone, parsed from the vision reply. */
public class RockInfo {
    private final String name;
    private final String description;
    private final String color;
    private final ArrayList<String> identificationCharacteristics;
    private final String location;
    private final ArrayList<String> uses;
    private final RockChemical chemical;
    private final RockPhysicalProperties physicalProperties;
    private final ArrayList<String> healingProperties;

    /**
     * The three ArrayList parameters share one type, so the compiler cannot catch a mix-up:
     * identificationCharacteristics comes fourth, uses sixth and healingProperties last.
     */
    public RockInfo(String name, String description, String color, ArrayList<String> identificationCharacteristics, String location, ArrayList<String> uses, RockChemical chemical, RockPhysicalProperties physicalProperties, ArrayList<String> healingProperties) {
        this.name = name;
        this.description = description;
        this.color = color;
        this.identificationCharacteristics = identificationCharacteristics;
        this.location = location;
        this.uses = uses;
        this.chemical = chemical;
        this.physicalProperties = physicalProperties;
        this.healingProperties = healingProperties;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getColor() {
        return color;
    }

    public ArrayList<String> getIdentificationCharacteristics() {
        return identificationCharacteristics;
    }

    public String getLocation() {
        return location;
    }

    public ArrayList<String> getUses() {
        return uses;
    }

    public RockChemical getChemical() {
        return chemical;
    }

    public RockPhysicalProperties getPhysicalProperties() {
        return physicalProperties;
    }

    public ArrayList<String> getHealingProperties() {
        return healingProperties;
    }
}
