/*
 * Walks the uninstall-feedback screens. QuestionRemoveAppActivity either finishes or hands over to
 * RemoveAppActivity, which shows four reasons and a free-text box. On confirm, RemoveAppActivity
 * logs the chosen reasons to FirebaseAnalytics and then opens the app details settings page for
 * this package. Events are read straight from the analytics instance's events and params lists,
 * matched by index.
 */
package com.calnolio.tool.witget.libremoveapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolio.tool.witget.libremoveapp.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import common.IntentExtras;

@RunWith(RobolectricTestRunner.class)
public class RemoveAppFlowTest {
    private FirebaseAnalytics analytics;

    @Before
    public void clearEvents() {
        analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // getInstance returns one shared instance, so events from earlier tests are cleared to
        // keep each test's log its own.
        analytics.events.clear();
        analytics.params.clear();
    }

    /** The logged parameters, each as "key=value". */
    private List<String> loggedParams() {
        List<String> params = new ArrayList<>();
        for (int i = 0; i < analytics.events.size(); i++) {
            // Every event must use IntentExtras.EVENT_NAME; the parameters of all events are
            // flattened in logging order, so two events with one parameter each give a two-item
            // list.
            assertEquals(IntentExtras.EVENT_NAME, analytics.events.get(i));
            Bundle bundle = analytics.params.get(i);
            for (String key : bundle.keySet()) {
                params.add(key + "=" + bundle.getString(key));
            }
        }
        return params;
    }

    @Test
    public void questionScreenKeepsOrLeadsToTheSurvey() {
        Activity keep = Robolectric.setupActivity(QuestionRemoveAppActivity.class);
        keep.findViewById(R.id.btn_dont_uninstall).performClick();
        assertTrue(keep.isFinishing());
        assertNull(shadowOf(keep).getNextStartedActivity());

        Activity leave = Robolectric.setupActivity(QuestionRemoveAppActivity.class);
        leave.findViewById(R.id.btn_still_uninstall).performClick();
        assertTrue(leave.isFinishing());
        assertEquals(RemoveAppActivity.class.getName(),
                shadowOf(leave).getNextStartedActivity().getComponent().getClassName());
        // Events from both screens accumulate, one each: keeping logs dont_uninstall and going
        // ahead logs still_uninstall, each with a value equal to its key.
        assertEquals(List.of("dont_uninstall=dont_uninstall", "still_uninstall=still_uninstall"), loggedParams());

        Activity back = Robolectric.setupActivity(QuestionRemoveAppActivity.class);
        back.findViewById(R.id.img_back).performClick();
        assertTrue(back.isFinishing());
    }

    @Test
    public void surveyLogsEachChosenReasonThenOpensTheAppSettings() {
        RemoveAppActivity survey = Robolectric.setupActivity(RemoveAppActivity.class);
        RecyclerView list = survey.findViewById(R.id.lv_questions);
        // Idling lets the list bind its rows before the adapter and its view holders are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getAdapter().getItemCount());

        // Row 2 is tapped twice and so ends unchecked, while row 0 stays checked; the typed text
        // alone checks row 3, as the assertions below show.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((EditText) survey.findViewById(R.id.edt_input)).setText("  crashes on open ");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_question)).isChecked());
        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cb_question)).isChecked());

        survey.findViewById(R.id.btn_uninstall).performClick();
        // Only row 0 and the text are logged: too_many_ads carries the row's label and
        // other_reason carries the typed text trimmed of its spaces.
        assertEquals(List.of("too_many_ads=" + survey.getString(R.string.questions_remove_one),
                "other_reason=crashes on open"), loggedParams());
        Intent settings = shadowOf(survey).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + survey.getPackageName(), settings.getDataString());
    }

    @Test
    public void uninstallWithNoReasonLogsNothingButStillOpensSettings() {
        RemoveAppActivity survey = Robolectric.setupActivity(RemoveAppActivity.class);
        EditText input = survey.findViewById(R.id.edt_input);
        input.setText("slow");
        // Replacing the text with blanks leaves no reason, since whitespace-only input counts as
        // empty; nothing is logged, yet the settings page still opens.
        input.setText("   ");
        survey.findViewById(R.id.btn_uninstall).performClick();
        assertTrue(analytics.events.isEmpty());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(survey).getNextStartedActivity().getAction());

        // Cancel and the back arrow both just finish the survey.
        survey.findViewById(R.id.btn_cancel).performClick();
        assertTrue(survey.isFinishing());
        RemoveAppActivity other = Robolectric.setupActivity(RemoveAppActivity.class);
        other.findViewById(R.id.img_back).performClick();
        assertTrue(other.isFinishing());
    }
}
