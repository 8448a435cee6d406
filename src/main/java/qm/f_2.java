package qm;

/** kotlin-reflect's ClassDescriptor, under the name the code calls. */
public interface f_2 extends h_2 {
}
