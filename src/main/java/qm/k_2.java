package qm;

/** kotlin-reflect's DeclarationDescriptor, under the name the code calls. */
public interface k_2 {
}
