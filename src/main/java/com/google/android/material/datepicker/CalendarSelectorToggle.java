package com.google.android.material.datepicker;

/**
 * Reaches MaterialCalendar's package-private toggleVisibleSelector (the month/year header click:
 * switches between the day grid and the year list) for click handlers outside this package.
 */
public final class CalendarSelectorToggle {
    private CalendarSelectorToggle() {
    }

    public static void toggle(MaterialCalendar<?> calendar) {
        calendar.toggleVisibleSelector();
    }
}
