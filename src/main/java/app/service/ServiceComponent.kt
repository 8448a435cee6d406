package app.service

import app.dependency.Dependency
import app.runtime.RuntimeEnvironment

class ServiceConfig(@JvmField val values: Map<String, Any?> = emptyMap())
class ServiceSettings(@JvmField val enabled: Boolean = true)

/** A service built from its four dependencies, its config, settings and environment. */
class ServiceComponent(
    @JvmField val first: Dependency, @JvmField val second: Dependency, @JvmField val third: Dependency,
    @JvmField val fourth: Dependency, @JvmField val config: ServiceConfig, @JvmField val settings: ServiceSettings,
    @JvmField val environment: RuntimeEnvironment,
)
