/*
 * Handles Firebase Cloud Messaging callbacks. An incoming message either starts a background
 * reminder check or becomes a notification that opens SplashActivity. A new token is stored
 * locally, checked against the signed-in user's database entry and queued for upload.
 * onMessageReceived takes the title and body from the notification block first, then lets a data
 * payload override them. A "reminder" flag ends the handling early by enqueuing
 * CheckReminderWorker, so that path never shows a notification.
 */
package com.velrobex.yunocalendar.service

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.job.CheckReminderWorker
import com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import logging.AppLogger
import notification.NotificationHelper
import util.PreferenceStore
import java.util.HashMap
import java.util.Random

class MyFcmMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Empty defaults hold only when there is no data payload; with one, each field takes its
        // data value, so a missing key yields null even if the notification block had a title.
        var title: String? = ""
        var body: String? = ""
        var imageUrl: String? = ""
        var websiteUrl: String? = ""
        val notification = remoteMessage.notification

        if (notification != null) {
            title = notification.title
            body = notification.body
        }

        if (!remoteMessage.data.isEmpty()) {
            remoteMessage.data.toString()
            val shouldCheckReminder = remoteMessage.data["reminder"]
            // The match ignores case, so "TRUE" also takes this path; a missing key or any other
            // value falls through to showing a notification.
            if (!TextUtils.isEmpty(shouldCheckReminder) && shouldCheckReminder.equals("true", ignoreCase = true)) {
                val source = HashMap<String, String>()
                // The worker receives "source" = "fcm" as its only input entry.
                source["source"] = "fcm"
                val uploadWorkReq = OneTimeWorkRequest.Builder(CheckReminderWorker::class.java)
                        .setInputData(Data.Builder().putAll(source).build())
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .build()
                WorkManager.getInstance(applicationContext).enqueue(uploadWorkReq)
                return
            }
            title = remoteMessage.data["title"]
            body = remoteMessage.data["body"]
            imageUrl = remoteMessage.data["imageUrl"]
            websiteUrl = remoteMessage.data["websiteUrl"]
        }

        val notificationHelper = NotificationHelper(this)
        val bitmap = BitmapFactory.decodeResource(notificationHelper
                .applicationContext.resources, R.drawable.ic_stat_ic_notification)
        // A fresh random int for each message is passed to showNotification as its request id.
        val requestID = Random().nextInt()
        val channelId = notificationHelper.applicationContext.getString(R.string.default_notification_channel_id)
        //Set the intent to open the SplashActivity
        val intent = Intent(notificationHelper, SplashActivity::class.java)
        // If SplashActivity is already in the task, the activities above it are cleared instead of
        // another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("body", body)
        bundle.putString("imageUrl", imageUrl)
        bundle.putString("websiteUrl", websiteUrl)
        intent.putExtras(bundle)
        notificationHelper.showNotification(title, body, bitmap, channelId, requestID, false, intent)
    }

    override fun onNewToken(token: String) {
        AppLogger.log("onNewToken")
        // The token is saved under "fcmTokenKey" before any network step, whether or not a user is
        // signed in.
        PreferenceStore.putString(applicationContext, "fcmTokenKey", token)

        // If the user is signed in, save the token directly to the database
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        if (firebaseUser != null) {
            // This does a one-time read of the node users/fcm/<uid>, with both names taken from
            // string resources, and FcmTokenSaver receives the user and the new token to act on
            // the result.
            FirebaseDatabase.getInstance().getReference(getString(R.string.firebase_users)).child(getString(R.string.firebase_fcm)).child(firebaseUser.uid).addListenerForSingleValueEvent(FcmTokenSaver(this, firebaseUser, token))
        }

        //Schedule job to upload the fcm token
        val context = applicationContext
        // The upload is scheduled for every new token, including when no user is signed in.
        UploadPushNotificationTokenWorker.schedule(context)
    }

    companion object
}
