package app.device

/** Device form factor, as MultiTask's classifier answers it. */
enum class DeviceType {
    MOBILE,
    TABLET,
    TV,
    OTHER,
}
