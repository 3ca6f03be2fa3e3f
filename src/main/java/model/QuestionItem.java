/*
 * Holds one survey choice: its key, its shown text, a flag that marks the free-text choice, the
 * selection state and the typed input.
 */
package model;

/**
 * One answer of the uninstall survey. The free-text answer logs what the user typed.
 */
public class QuestionItem {
    private final String key;
    private final String text;
    private final boolean freeText;
    private boolean selected;
    private String inputText = "";

    public QuestionItem(String key, String text, boolean freeText) {
        this.key = key;
        this.text = text;
        this.freeText = freeText;
    }

    public String getKey() {
        return key;
    }

    /** The text shown in the list. */
    public String getText() {
        return text;
    }

    /** The value logged for this answer. */
    public String getValue() {
        // A free-text choice logs what was typed, which starts as an empty string rather than
        // null. Any other choice logs its shown text, and setInputText has no effect on that
        // value.
        return freeText ? inputText : text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }
}
