package descriptors;

/** Kotlin reflection's ModuleDescriptor: the module that classes and packages are looked up in. */
public interface ModuleInfo {
}
