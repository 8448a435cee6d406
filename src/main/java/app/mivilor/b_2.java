package app.mivilor;

/** Data binding's generated DataBindingComponent, under the name the code calls. */
public interface b_2 {
}
