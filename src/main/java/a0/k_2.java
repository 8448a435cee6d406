package a0;

/** Compose's MutableInteractionSource, under the name the code calls: receives each emitted interaction. */
public interface k_2 {
    void a(m_2 interaction);
}
