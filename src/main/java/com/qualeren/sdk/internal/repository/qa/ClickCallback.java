package com.qualeren.sdk.internal.repository.qa;

/**
 * Marks an object that carries a click on a list item (the clicked position and its list) to
 * whatever records it.
 */
public interface ClickCallback {
}
