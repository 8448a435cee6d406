package app.runtime

/** Stands in for a receiver of recorded changes. */
interface ChangeSink
