package androidx.lifecycle;

/** ViewModelProvider.Factory, with create under the name the code implements. */
public interface q1_2 extends ViewModelProvider.Factory {

    n1_2 a(Class cls);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
