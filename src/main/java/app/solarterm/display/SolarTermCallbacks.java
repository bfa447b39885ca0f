package app.solarterm.display;

/** What a solar-term row hands its taps to (the list's owner implements it). */
public interface SolarTermCallbacks {
}
