package components;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

/** Answers the components a registrar contributes, possibly transformed. */
public interface RegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
