package qm;

/** kotlin-reflect's ClassifierDescriptor, under the name the code calls. */
public interface h_2 extends k_2 {
}
