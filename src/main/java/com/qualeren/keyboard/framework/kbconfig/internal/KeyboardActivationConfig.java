/*
 * Holds the activation slides as plain value objects: the config keeps a list of Slide, and each
 * Slide keeps three resource names that callers resolve to ids themselves. Both classes compare,
 * hash and print by their fields, so two configs parsed from the same JSON are equal.
 */
package com.qualeren.keyboard.framework.kbconfig.internal;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The activation screen's configuration, parsed by Moshi from the JSON string resource
 * {@code activation_slides_config}: {"slides":[{"description", "contentDescription",
 * "imageResource"}, ...]}. Each slide names its resources by resource name, not id.
 */
public final class KeyboardActivationConfig {
    /**
     * Starts as an empty list, so a config made with the no-arg constructor hands getSlides an
     * empty list rather than null; the other constructor stores whatever list it gets, null
     * included.
     */
    public List<Slide> slides = Collections.emptyList();

    public KeyboardActivationConfig() {
    }

    public KeyboardActivationConfig(List<Slide> slides) {
        this.slides = slides;
    }

    public List<Slide> getSlides() {
        return slides;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyboardActivationConfig)) return false;
        // Objects.equals keeps a null slides list from throwing and makes two null lists equal; a
        // non-null list then compares slide by slide through Slide.equals.
        return Objects.equals(slides, ((KeyboardActivationConfig) o).slides);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(slides);
    }

    @Override
    public String toString() {
        return "KeyboardActivationConfig(slides=" + slides + ")";
    }

    /** One benefit slide: a string resource name for its text and for its content description, and a drawable resource name. */
    public static final class Slide {
        public String description;
        public String contentDescription;
        public String imageResource;

        public Slide() {
        }

        public Slide(String description, String contentDescription, String imageResource) {
            this.description = description;
            this.contentDescription = contentDescription;
            this.imageResource = imageResource;
        }

        public String getDescription() {
            return description;
        }

        public String getContentDescription() {
            return contentDescription;
        }

        public String getImageResource() {
            return imageResource;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Slide)) return false;
            Slide other = (Slide) o;
            // All three names are compared null-safely, matching the fields hashCode uses, so
            // equal slides hash alike.
            return Objects.equals(description, other.description)
                    && Objects.equals(contentDescription, other.contentDescription)
                    && Objects.equals(imageResource, other.imageResource);
        }

        @Override
        public int hashCode() {
            return Objects.hash(description, contentDescription, imageResource);
        }

        @Override
        public String toString() {
            return "Slide(description=" + description + ", contentDescription=" + contentDescription
                    + ", imageResource=" + imageResource + ")";
        }
    }
}
