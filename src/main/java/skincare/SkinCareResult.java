/*
 * Bundles the analysis, a list of issues and the routine of one reply. The issues list is stored
 * and returned as given, not copied, so it may be empty or changed by whoever holds it.
 */
package skincare;

import java.util.ArrayList;

/** Skin care reply: analysis, issues and routine. */
public class SkinCareResult {
    private final SkinAnalysis analysis;
    private final ArrayList<SkinIssue> issues;
    private final SkinCareRoutine routine;

    public SkinCareResult(SkinAnalysis analysis, ArrayList<SkinIssue> issues, SkinCareRoutine routine) {
        this.analysis = analysis;
        this.issues = issues;
        this.routine = routine;
    }

    public SkinAnalysis getAnalysis() {
        return analysis;
    }

    public ArrayList<SkinIssue> getIssues() {
        return issues;
    }

    public SkinCareRoutine getRoutine() {
        return routine;
    }
}
