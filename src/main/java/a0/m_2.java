package a0;

/** Compose's press/drag Interaction object, under the name the code calls: a fresh one marks each emitted event. */
public final class m_2 {
}
