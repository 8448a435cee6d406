package keyboard

/**
 * An editor that tells listeners the field's text after every change; the keyboard's own editor
 * implements it, and panels add and remove their listeners through it.
 */
interface ScreenHost {
  fun addListener(listener: (CharSequence) -> Unit)

  fun removeListener(listener: (CharSequence) -> Unit)
}
