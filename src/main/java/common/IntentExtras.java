/*
 * Gathers the shared extra key, the action values and the survey answers as static members of a
 * class that cannot be instantiated.
 */
package common;

import android.content.Context;

import com.calnolio.tool.witget.libremoveapp.R;

import java.util.ArrayList;
import java.util.List;

import model.QuestionItem;

/**
 * Intent extras shared by the launcher shortcuts, the splash, the premium screen and the main
 * screen. Each shortcut puts its TYPE_ value under EXTRA_TYPE; the splash and the premium screen
 * pass it on, and the main screen reads it as the action (the names are one key and one set of
 * values).
 */
public final class IntentExtras {

    public static final String PACKAGE_NAME = "com.pro.pdf.reader.pdfviewer.pdfscannerapp";
    /**
     * This is a fully qualified class name inside PACKAGE_NAME, so the two constants together name
     * one activity as an explicit component.
     */
    public static final String ACTIVITY_NAME = "com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.SCAN23MainActivityPROSC";

    public static final String EXTRA_TYPE = "extra_action";
    /**
     * EXTRA_ACTION, EXTRA_DATA and extraName are aliases of EXTRA_TYPE, so a value written under
     * any one of them is found under any other.
     */
    public static final String EXTRA_ACTION = EXTRA_TYPE;
    public static final String EXTRA_DATA = EXTRA_TYPE;
    public static final String extraName = EXTRA_TYPE;

    public static final String TYPE_SCAN = "action_scan";
    public static final String TYPE_READ_PDF = "action_open_pdf";
    public static final String TYPE_MATH_SCAN = "action_scan_math";
    public static final String TYPE_UNINSTALL = "action_remove_app";
    /**
     * Each ACTION_ constant is the same string as its TYPE_ counterpart, so equals matches
     * whichever form a caller uses.
     */
    public static final String ACTION_SCAN = TYPE_SCAN;
    public static final String ACTION_OPEN_PDF = TYPE_READ_PDF;
    public static final String ACTION_SCAN_MATH = TYPE_MATH_SCAN;
    public static final String ACTION_REMOVE_APP = TYPE_UNINSTALL;

    public static final String EVENT_NAME = "remove_app";

    private IntentExtras() {
    }

    /** The answers of the uninstall survey; the last one is the user's own text. */
    public static List<QuestionItem> loadQuestions(Context context) {
        // Builds a new list on each call, in display order. The keys are fixed, while the texts
        // come from the given context's resources and so follow its locale.
        List<QuestionItem> questions = new ArrayList<>();
        questions.add(new QuestionItem("too_many_ads", context.getString(R.string.questions_remove_one), false));
        questions.add(new QuestionItem("hard_to_use", context.getString(R.string.questions_remove_three), false));
        questions.add(new QuestionItem("better_app", context.getString(R.string.questions_remove_four), false));
        // Only this entry is built with true; the three fixed answers pass false.
        questions.add(new QuestionItem("other_reason", context.getString(R.string.q5), true));
        return questions;
    }
}
