package com.velrobex.yunocalendar.job

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

/** Subscribes this device to a push topic and waits for the outcome; true when it succeeded. */
fun Context.subscribeTopicSynchronously(topic: String): Boolean =
    try {
        FirebaseMessaging.getInstance().subscribeToTopic(topic).isSuccessful
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

/** Unsubscribes this device from a push topic and waits for the outcome; true when it succeeded. */
fun Context.unsubscribeTopicSynchronously(topic: String): Boolean =
    try {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).isSuccessful
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
