package com.qualeren.sdk;

/**
 * Lets the host app handle quick link clicks itself: onQuickLinkClick returns true when it took
 * the click, false to let the SDK open the link.
 */
public interface QuickLinksController {
    boolean onQuickLinkClick(QuickLink quickLink);
}
