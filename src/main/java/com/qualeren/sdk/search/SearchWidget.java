package com.qualeren.sdk.search;

/** The SDK's search widget as its search graph hands it out. */
public interface SearchWidget {
}
