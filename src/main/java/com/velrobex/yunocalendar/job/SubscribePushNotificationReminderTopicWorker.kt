/*
 * Worker that moves the device from a previous reminder push topic to a new one, both named in the
 * work input. It first unsubscribes the previous topic and ignores the result, then subscribes the
 * new topic. On success it clears the stored previous topic and stores the new one in the data
 * manager. A failed subscription is retried until the attempt limit.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import crash.CrashReporter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.calendar.sync.DataManager
import javax.inject.Inject

/**
 * A worker class for unsubscribing the previous push notification reminder topic and subscribing to
 * the new reminder topic.
 */
@HiltWorker
class SubscribePushNotificationReminderTopicWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        const val KEY_TOPIC = "topic"
        const val KEY_PREV_TOPIC = "prev_topic"
    }

    @Inject
    lateinit var dataManager: DataManager

    override suspend fun doWork(): Result {
        AppLogger.debug("onRunJob")
        // A missing key gives an empty string, and a present key can still give null, so both
        // cases are checked before unsubscribing.
        val prevTopic = if (inputData.keyValueMap.containsKey(KEY_PREV_TOPIC)) {
            inputData.getString(KEY_PREV_TOPIC)
        } else {
            ""
        }
        if (prevTopic != null && !prevTopic.isBlank()) {
            context.unsubscribeTopicSynchronously(
                topic = prevTopic
            )
        }

        val topic = if (inputData.keyValueMap.containsKey(KEY_TOPIC)) {
            inputData.getString(KEY_TOPIC)
        } else {
            ""
        }
        // With no new topic the job ends as success right after the unsubscribe, and the stored
        // topics are left unchanged.
        if (topic == null || topic.isBlank()) {
            return Result.success()
        }

        /**
         * 1. Subscribe to new topic
         */
        val isSubscribedSucceed = context.subscribeTopicSynchronously(
            topic = topic
        )
        if (isSubscribedSucceed) {
            withContext(Dispatchers.IO) {
                dataManager.setPrevReminderTopic("")
            }
            withContext(Dispatchers.IO) {
                dataManager.setReminderTopic(topic)
            }
            return Result.success()
        } else {
            val currentRunAttemptCount = runAttemptCount
            // Each retry runs doWork again with the same input, so the previous topic is
            // unsubscribed again before every new attempt. Counting from 0, the seventh failed run
            // reports the exception and fails.
            if (currentRunAttemptCount > 5) {
                CrashReporter.recordException(Exception("Failed to subscribe to topic: $topic synchronously in SubscribePushNotificationReminderTopicWorker after $currentRunAttemptCount attempts"))
                return Result.failure()
            } else {
                return Result.retry()
            }
        }
    }
}
