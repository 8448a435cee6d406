package fonts;

/** Loads fonts from resources or files; only the system family is resolved without it. */
public class FontLoader {
}
