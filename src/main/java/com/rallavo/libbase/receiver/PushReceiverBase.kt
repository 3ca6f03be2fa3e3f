/*
 * Shows a notification with one of five random messages whenever a broadcast reaches the receiver,
 * then sets an alarm that broadcasts back to the same receiver class two days later, so each
 * delivery schedules the next. Subclasses supply the tap target through createIntent, which
 * showNotification calls each time. The alarm targets the runtime class, so a registered subclass
 * keeps getting the chain.
 */
package com.rallavo.libbase.receiver

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.rallavo.libbase.R
import java.util.Random

/*
   Workflow receive push
   start -> static or runtime -> onReceive -> createIntent -> showNotification -> click -> open Activity
*/
open class PushReceiverBase : BroadcastReceiver() {
  /**
   * Used only to construct the builder; on API 26+ the builder's channel is switched to "id"
   * further down.
   */
  private val channelId = "pdf_scanner_push"

  /**
   * Need override this method to create an intent to open the specific activity
   * Ex Intent(context, xxxActivity::class.java)
   */
  open fun createIntent(context: Context): Intent = Intent()


  private fun showNotification(context: Context, intent: Intent?) {
    val messages = arrayOf(
      context.getString(R.string.message_1),
      context.getString(R.string.message_2),
      context.getString(R.string.message_3),
      context.getString(R.string.message_4),
      context.getString(R.string.message_5),
    )
    // nextInt(size) gives 0 to 4, one index per message.
    val pos = Random().nextInt(messages.size)
    val message = messages[pos]
    val mBuilder = NotificationCompat.Builder(context.applicationContext, channelId)
    val notifyIntent = createIntent(
      context
    )

    // Both branches use request code 12345; with FLAG_UPDATE_CURRENT a later call updates the
    // existing PendingIntent instead of making another.
    val request = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
      PendingIntent.getActivity(context, 12345, notifyIntent, PendingIntent.FLAG_IMMUTABLE)
    else
      PendingIntent.getActivity(context, 12345, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    mBuilder.setContentIntent(request)
    mBuilder.setSmallIcon(R.drawable.logo)
    mBuilder.setContentTitle(context.getString(R.string.app_name))
    mBuilder.setContentText(message)
    mBuilder.priority = NotificationCompat.PRIORITY_MAX
    mBuilder.color = ContextCompat.getColor(context, R.color.main_color_theme)
    mBuilder.setAutoCancel(true)
    mBuilder.setOngoing(false)
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val importance = NotificationManager.IMPORTANCE_HIGH
      val notificationChannel = NotificationChannel("id", context.getString(R.string.app_name), importance)
      notificationChannel.enableVibration(true)
      notificationChannel.lightColor = context.getColor(R.color.main_color_theme)
      notificationManager.createNotificationChannel(notificationChannel)
      mBuilder.setChannelId("id")
    }
    // Fixed id 0 means each new notification replaces the one still shown.
    notificationManager.notify(0, mBuilder.build())
    // Runs after notify, so a failed alarm setup never hides the current notification.
    scheduleWakeup(this.javaClass,context)
  }

  override fun onReceive(context: Context, intent: Intent?) {
    showNotification(context, intent)
  }

  private fun scheduleWakeup(javaClass: Class<*>, context: Context) {
    // The alarm is inexact (set), so it needs no SCHEDULE_EXACT_ALARM permission.
    try {
      // Explicit component from the runtime class; onReceive does not check this action, so the
      // alarm simply runs showNotification again.
      val myIntent = Intent(context, javaClass).apply { action = "wakeup.notification.push" }
      val pendingIntent = if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
        PendingIntent.getBroadcast(context, 12345, myIntent, PendingIntent.FLAG_IMMUTABLE)
      }else {
        PendingIntent.getBroadcast(context, 12345, myIntent, PendingIntent.FLAG_UPDATE_CURRENT)
      }

      val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      // Passing an equal PendingIntent makes set replace any earlier pending alarm, so only one
      // wakeup is queued; the delay 1000*60*60*24*2 = 172,800,000 ms still fits in Int before it
      // is added to the Long clock.
      alarmManager.set(
        AlarmManager.ELAPSED_REALTIME_WAKEUP,//use elapsedRealTime to set work continuously without step by step,
        SystemClock.elapsedRealtime() + 1000 * 60 * 60 * 24 * 2,//2 days
        pendingIntent
      )
    } catch (e: Exception) {
      // Errors are only logged; the chain then stops until another broadcast arrives.
      e.printStackTrace()
    }
  }
}
