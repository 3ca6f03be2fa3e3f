/*
 * Holds one solution: its question type, the answer string and the ordered steps. The steps list
 * is stored and returned as the same object, so changes made through either side show in both.
 */
package math;

import java.util.ArrayList;

/** A solved problem: its type, the answer and the steps. */
public class MathResult {
    private final String questionType;
    private final String result;
    private final ArrayList<MathStep> steps;

    public MathResult(String questionType, String result, ArrayList<MathStep> steps) {
        this.questionType = questionType;
        this.result = result;
        this.steps = steps;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getResult() {
        return result;
    }

    public ArrayList<MathStep> getSteps() {
        return steps;
    }
}
