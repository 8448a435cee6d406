package defaults

// Minimal types for app.sdk.SdkUtils's default constructor: a default configuration with two
// values and a count, and the state object created with it.

object DefaultValues {
    const val FIRST = 0
    const val SECOND = 1
}

class DefaultConfig {
    @JvmField var first: Int = DefaultValues.FIRST
    @JvmField var second: Int = DefaultValues.SECOND
    @JvmField var count: Int = 0
}

class DefaultState
