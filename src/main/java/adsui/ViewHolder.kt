package adsui

/** The ads helper of a screen, under the name the IAP base activities give it. */
typealias ViewHolder = ads.ui.AdsUiHelper
