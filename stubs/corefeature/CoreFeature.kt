// Stand-in for the Datadog SDK's core feature: the default logger and service names.
package corefeature

class CoreFeature(@JvmField val loggerName: String, @JvmField val serviceName: String)
