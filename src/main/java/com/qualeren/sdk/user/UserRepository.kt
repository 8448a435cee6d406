package com.qualeren.sdk.user

import android.content.SharedPreferences
import analytics.Analytics

/** Where the client's user id is kept ([preferences], key "user-id") and the analytics it is reported to. */
class UserRepository(
    @JvmField val preferences: SharedPreferences,
    @JvmField val analytics: Analytics
)
