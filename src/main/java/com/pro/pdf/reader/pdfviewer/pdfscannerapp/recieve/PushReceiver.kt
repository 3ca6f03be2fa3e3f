/*
 * Broadcast receiver that posts a notification for any broadcast it gets. The text is one of five
 * string resources picked at random, and tapping the notification opens SCAN23MainActivityPROSC.
 * onReceive hands straight to showPushNotification. That method builds the PendingIntent and fills
 * a NotificationCompat builder. On Android O and later it also registers a channel before posting.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.recieve

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.SCAN23MainActivityPROSC
import com.wxiwei.office.officereader.R
import com.bytedance.R as BytedanceR
import sg.bigo.ads.R as BigoAdsR
import java.util.Random

class PushReceiver : BroadcastReceiver() {

    fun showPushNotification(context: Context, intent: Intent) {
        val listData = arrayOf(
            context.getString(R.string.message_1),
            context.getString(R.string.message_2),
            context.getString(R.string.message_3),
            context.getString(R.string.message_4),
            context.getString(R.string.message_5)
        )

        val rand = Random()
        // nextInt(5) returns a value from 0 to 4, so the index always falls inside listData.
        val index = rand.nextInt(listData.size)
        val valueNotify = listData[index]

        val mBuilder = NotificationCompat.Builder(context.applicationContext, "pdf_scanner_push")
        val resultIntent =
            Intent(context.applicationContext, SCAN23MainActivityPROSC::class.java)
        val pendingIntent: PendingIntent
        // Android S and later require a mutability flag, so FLAG_IMMUTABLE is used there. The
        // fixed request code 12345 makes every notification share one PendingIntent.
        pendingIntent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.getActivity(
                    context,
                    12345,
                    resultIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }
            else -> {
                PendingIntent.getActivity(
                    context,
                    12345,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }
        mBuilder.setContentIntent(pendingIntent)

        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
        mBuilder.setContentTitle(context.getString(BytedanceR.string.app_name))
        mBuilder.setContentText(valueNotify)
        // The builder priority only takes effect below O. From O on, the channel importance set
        // below decides.
        mBuilder.priority = NotificationCompat.PRIORITY_MAX
        mBuilder.color = context.resources.getColor(BigoAdsR.color.white)

        // Tapping the notification dismisses it. Because it is not ongoing, the user can also
        // swipe it away.
        mBuilder.setAutoCancel(true)
        mBuilder.setOngoing(false)

        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "id"
            val channel = NotificationChannel(
                channelId,
                context.getString(BytedanceR.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableVibration(true)
            channel.setLightColor(context.getColor(BigoAdsR.color.white))
            mNotificationManager.createNotificationChannel(channel)
            // This replaces the builder's first channel id, "pdf_scanner_push", with "id", so the
            // notification goes to the channel created just above.
            mBuilder.setChannelId(channelId)
        }
        // Every call uses the fixed id 0, so a new notification replaces the previous one instead
        // of stacking.
        mNotificationManager.notify(0, mBuilder.build())
    }

    override fun onReceive(context: Context, intent: Intent) {
        showPushNotification(context, intent)
    }
}
