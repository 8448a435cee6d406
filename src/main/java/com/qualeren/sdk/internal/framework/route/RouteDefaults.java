/*
 * Holds two shared static Matcher instances, named for brand and product routes.
 */
package com.qualeren.sdk.internal.framework.route;

import functions.Matcher;

public abstract class RouteDefaults {

    public static final Matcher brandMatcher = new Matcher(16);

    public static final Matcher productMatcher = new Matcher(17);

}
