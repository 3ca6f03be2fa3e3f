/*
 * Points the app's remote endpoints at a local server, starts the launcher activity, and follows
 * up to five activities, each started by the one before. For every activity it prints the visible
 * view tree and the tree of any dialog fragment that has a dialog. dump walks views depth first
 * and indents two spaces per level. The static config fields are written before the first activity
 * is built.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under its host: takes the manifest's launcher intent, sets that activity up as the
 * system would, idles the main looper, follows the activities it starts, and prints the screen it
 * reached (view tree with ids and texts, and any dialog on top). Run: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the remote services are answered by the local server on this machine
        String server = localserver.LocalApiServer.start();
        // The chat endpoint is the server base with the completions path appended; the other
        // endpoints take the base unchanged.
        apiconfig.OpenAiConfig.apiUrl = server + "v1/chat/completions";
        youtube.YoutubeInfoLoader.baseUrl = server;
        appconfig.AppConstants.httpsBaseUrl = appconfig.AppConstants.httpBaseUrl = server;
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Ends when an activity starts nothing (null intent) or after five activities, so a chain
        // of redirects cannot loop forever.
        for (int i = 0; intent != null && i < 5; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + cls.getName());
            dump(activity.getWindow().getDecorView(), "");
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    // Only dialog fragments whose dialog exists are printed; getDialog() is null
                    // for a DialogFragment that is not showing as a dialog.
                    if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                        System.out.println("== dialog " + f.getClass().getName());
                        dump(((DialogFragment) f).getDialog().getWindow().getDecorView(), "");
                    }
                }
            }
            // Takes the next intent this activity started; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    static void dump(View v, String indent) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // Only positive ids get a name; getResourceEntryName throws a RuntimeException for ids
        // with no resource entry, and those are printed in hex instead.
        if (v.getId() != View.NO_ID && v.getId() > 0) {
            try {
                s.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                s.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        // Empty texts are left out, so only views with text show a quoted string.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            s.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
