package app.helper

/** The app's JSON helper; what it converts is done by the helpers that take it. */
class JsonHelper
