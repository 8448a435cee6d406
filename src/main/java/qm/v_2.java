package qm;

/** kotlin-reflect's FunctionDescriptor, under the name the code calls. */
public interface v_2 extends k_2 {
}
