package y6;

/** A Glide module hook, under the name the code calls: i registers its components in the registry. */
public interface a_2 {
    void i(k6.h0_2 registry);
}
