/*
 * A started, unbindable service that posts a notification with a random message every five seconds
 * while it runs. onStartCommand calls startTimer, which replaces any earlier Timer and builds a
 * fresh TimerTask through createTimerTask; the task runs on the Timer's thread and hands
 * showNotification to handler. onDestroy cancels the timer and drops queued posts so nothing fires
 * after the service ends.
 */
package com.rallavo.libbase.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.rallavo.libbase.R
import java.util.Random
import java.util.Timer
import java.util.TimerTask

open class NotifyService : Service() {

    /**
     * Variables Section
     */
    private var tag = "NotifyService_TAG"
    /**
     * Period in seconds; startTimer multiplies by 1000, so 5 gives a 5000 ms repeat after a 5000
     * ms first delay.
     */
    private var intervalSeconds: Long = 5
    private lateinit var timer: Timer
    private lateinit var timerTask: TimerTask
    /**
     * The no-argument constructor ties it to the thread that builds the service, where posted work
     * then runs.
     */
    private val handler = Handler()
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
    }
    /**
     * Overrides must assign a new timerTask, because a TimerTask that was scheduled once cannot be
     * scheduled again and startTimer uses timerTask right after this call.
     */
    open fun createTimerTask() {
        timerTask = object : TimerTask() {
            override fun run() {

                // Moves the work off the Timer thread onto handler's thread.
                handler.post{
                    showNotification()
                }
            }
        }
    }

    private fun showNotification() {
        val messages = arrayOf(
            getString(R.string.message_1),
            getString(R.string.message_2),
            getString(R.string.message_3),
            getString(R.string.message_4),
            getString(R.string.message_5),
        )
        val pos = Random().nextInt(messages.size)
        val message = messages[pos]

        val mBuilder = NotificationCompat.Builder(applicationContext, "Notify_push")

        val notifyIntent = Intent()

        val request = if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) PendingIntent.getActivity(this, 12345, notifyIntent, PendingIntent.FLAG_IMMUTABLE)
        else  PendingIntent.getActivity(this, 12345, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT)


        mBuilder.setContentIntent(request)
        mBuilder.setSmallIcon(R.drawable.logo)
        mBuilder.setContentTitle(getString(R.string.app_name))
        mBuilder.setContentText(message)
        mBuilder.priority = NotificationCompat.PRIORITY_MAX
        mBuilder.color = ContextCompat.getColor(applicationContext, R.color.main_color_theme)
        mBuilder.setAutoCancel(true)
        mBuilder.setOngoing(false)

        mBuilder.setStyle(
            NotificationCompat.DecoratedCustomViewStyle()
        )

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) mBuilder.foregroundServiceBehavior = NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel("id", getString(R.string.app_name), importance)
            notificationChannel.enableVibration(true)
            notificationChannel.lightColor = getColor(R.color.main_color_theme)
            notificationManager.createNotificationChannel(notificationChannel)
            mBuilder.setChannelId("id")
        }
        // Id 0 is reused, so each tick replaces the previous notification instead of stacking
        // them.
        notificationManager.notify(0, mBuilder.build())
    }

    open fun startTimer() {
        // A cancelled Timer takes no new tasks, so a new one is built after the old is cancelled;
        // repeated start commands never leave two timers running.
        if (::timer.isInitialized) timer.cancel()
        timer = Timer()
        createTimerTask()
        timer.schedule(timerTask, 5000, intervalSeconds * 1000)
    }
    override fun onDestroy() {
        if (::timer.isInitialized) timer.cancel()
        // Null removes every pending post, so a tick queued just before cancel shows nothing.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startTimer()
        // If the system kills the service it may restart it with a null intent, which calls
        // startTimer again.
        return START_STICKY
    }
}
