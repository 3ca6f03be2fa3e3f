/*
 * Holds a fixed description of one analysis mode plus a mutable selected flag that a list screen
 * can toggle. The prompt and schema file name are stored as given. Nothing here reads the asset or
 * checks the prompt.
 */
package app.exam;

import app.analysis.PhotoAnalysisParser;

/**
 * One mode of the AI camera: its label, analysis type, the prompt sent with the photo and the
 * asset holding the reply's JSON schema. getType and getScanType give the same type.
 */
public class ExamItem {
    private final String name;
    private final PhotoAnalysisParser.AnalysisType type;
    private final String prompt;
    private final String schemaFile;
    /**
     * The only mutable field; it stays false until setSelected is called.
     */
    private boolean selected;

    public ExamItem(String name, PhotoAnalysisParser.AnalysisType type, String prompt, String schemaFile) {
        this.name = name;
        this.type = type;
        this.prompt = prompt;
        this.schemaFile = schemaFile;
    }

    public String getName() {
        return name;
    }

    public PhotoAnalysisParser.AnalysisType getType() {
        return type;
    }

    public PhotoAnalysisParser.AnalysisType getScanType() {
        return type;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getSchemaFile() {
        return schemaFile;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
