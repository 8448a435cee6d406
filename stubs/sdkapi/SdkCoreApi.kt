// Stand-in for the Datadog SDK's core interface (SdkCore): what features and loggers are given.
package sdkapi

interface SdkCoreApi {
    /** The name this core was registered under. */
    val name: String
}
