package com.velrobex.yunocalendar.revamp.ui.main
abstract class Main2Activity : Hilt_Main2Activity<app.ads.presenter.AdsPresenter>(), app.ui.actions.BaseScreenHost { fun redirectToLoginIfNeeded() {} }
