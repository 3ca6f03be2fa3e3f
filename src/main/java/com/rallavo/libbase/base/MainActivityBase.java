/*
 * showAd and hideAd are empty, so calling them changes nothing on screen. prepareMessage and
 * cancelNotification both build their PendingIntent in reminderIntent, so the alarm cancelled is
 * the one that was set, as long as both get the same receiver class.
 */
package com.rallavo.libbase.base;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Base of the main screen: its banner ad and the reminder notification. A reminder is an alarm
 * that broadcasts to the given receiver a day after the user left; coming back cancels it and
 * clears a reminder still shown.
 */
public class MainActivityBase extends BaseActivity {

    public static final String ACTION_REMINDER = "wakeup.notification.push";
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
     */
    public static final long REMINDER_DELAY_MS = 24L * 60 * 60 * 1000;

    /** The banner of the main screen. The ad networks are not part of this build: no banner shows. */
    public void showAd() {
    }

    public void hideAd() {
    }

    public void prepareMessage(Class<?> receiver) {
        AlarmManager alarmManager = getSystemService(AlarmManager.class);
        // Elapsed time since boot, counting sleep, and the alarm may wake the device. set replaces
        // an earlier alarm with an equal PendingIntent, so calling again pushes the reminder back
        // a full day. From API 19 on, set is inexact and may fire somewhat later.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + REMINDER_DELAY_MS, reminderIntent(receiver));
    }

    public void cancelNotification(Class<?> receiver) {
        getSystemService(AlarmManager.class).cancel(reminderIntent(receiver));
        // the receivers post their notification under id 0
        getSystemService(NotificationManager.class).cancel(0);
    }

    private PendingIntent reminderIntent(Class<?> receiver) {
        Intent intent = new Intent(this, receiver).setAction(ACTION_REMINDER);
        // Same context, request code, receiver and action on every call, so the intents from both
        // methods match. FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        return PendingIntent.getBroadcast(this, 12345, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
