package app.ui.actions

/** A state of the home screen; DefaultHomeLambda is its default (nothing chosen). */
abstract class HomeScreenState
