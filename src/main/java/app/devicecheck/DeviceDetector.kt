package app.devicecheck

/** Stands in for the device-type detector whose classifying lambda is MultiTask kind 15. */
class DeviceDetector
