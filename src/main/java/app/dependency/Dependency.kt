package app.dependency

/** One dependency a service component is built from. */
interface Dependency
