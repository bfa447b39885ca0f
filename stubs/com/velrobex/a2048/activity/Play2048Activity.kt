package com.velrobex.a2048.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/*
 * Stand-in for the 2048 game of the company's game module (not part of this project): a screen that names the game.
 */
class Play2048Activity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "2048" })
    }
}
