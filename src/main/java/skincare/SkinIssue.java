/*
 * Pairs an issue text with its solution text, both fixed by the constructor and returned
 * unchanged.
 */
package skincare;

/** A skin problem and its solutions (newline-joined). */
public class SkinIssue {
    private final String issue;
    private final String solution;

    public SkinIssue(String issue, String solution) {
        this.issue = issue;
        this.solution = solution;
    }

    public String getIssue() {
        return issue;
    }

    public String getSolution() {
        return solution;
    }
}
