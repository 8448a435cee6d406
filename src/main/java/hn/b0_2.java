package hn;

/** kotlin-reflect's KotlinJvmBinaryClass, under the name the code calls. */
public interface b0_2 {
}
