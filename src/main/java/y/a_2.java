package y;

/** A clickable's interaction state (Compose's InteractionData), under the name the code calls: b the press now shown, or null. */
public final class a_2 {
    public a0.m_2 b;
}
