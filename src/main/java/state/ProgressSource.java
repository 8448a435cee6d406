package state;

/** A progress value between the ends of a range, read by whatever it drives. */
public interface ProgressSource {
    float getValue();
}
