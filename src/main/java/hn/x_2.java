package hn;

/** kotlin-reflect's KotlinClassFinder, under the name the code calls. */
public interface x_2 {
}
