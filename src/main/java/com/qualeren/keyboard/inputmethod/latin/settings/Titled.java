package com.qualeren.keyboard.inputmethod.latin.settings;

/** A screen that supplies the title its host shows for it. */
public interface Titled {
    String getTitle();
}
