package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.velrobex.yunocalendar.R

/** Posts the app's notifications through the framework's NotificationManager, on the app's notification channel. */
class NotificationHelper(base: Context) : ContextWrapper(base) {

    fun getManager(): NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Creates the app's channel (the framework keeps an existing one as it is). */
    @JvmOverloads // home: the reminder set-up card calls it from Java
    fun createChannel(channelId: String = getChannelId(applicationContext)) {
        val channel = NotificationChannel(
            channelId,
            getString(R.string.default_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        getManager().createNotificationChannel(channel)
    }

    /** Shows a notification that opens [intent] when tapped; [ongoing] keeps it until the app removes it. */
    fun showNotification(
        title: String?,
        body: String?,
        largeIcon: Bitmap?,
        channelId: String,
        id: Int,
        ongoing: Boolean,
        intent: Intent,
    ) {
        createChannel(channelId)
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setLargeIcon(largeIcon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setOngoing(ongoing)
            .setAutoCancel(!ongoing)
            .setContentIntent(PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        getManager().notify(id, builder.build())
    }

    // home: the group of the app's channel, which the reminder set-up card creates with it
    fun createChannelGroup() = getManager().createNotificationChannelGroup(
        android.app.NotificationChannelGroup(getChannelId(applicationContext), getString(R.string.default_notification_channel_name))
    )

    companion object {
        @JvmStatic
        fun getChannelId(context: Context): String = context.getString(R.string.default_notification_channel_id)
    }
}
