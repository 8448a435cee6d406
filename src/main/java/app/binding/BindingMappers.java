package app.binding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.BindingInflater;

/**
 * The app's layout-to-binding mappers, registered with BindingInflater once at application start
 * (what the data-binding compiler's root mapper does for DataBindingUtil): the Home tab's own
 * binding mapper, then each feature module's mapper.
 */
public final class BindingMappers {
    private static boolean registered;

    private BindingMappers() {
    }

    /** Registers every mapper; later calls do nothing. */
    public static synchronized void register() {
        if (registered) {
            return;
        }
        registered = true;
        // First, so the Home tab's layout gets the binding MainAppHomeFragment uses.
        BindingInflater.registerMapper(HomeFragmentBindingImpl.MAPPER);
        registerMapper(new com.qualeren.keyboard.miviLor.DataBinderMapperImpl());
        registerMapper(new com.qualeren.keyboard.livescore.DataBinderMapperImpl());
        registerMapper(new com.qualeren.keyboard.themesButton.DataBinderMapperImpl());
        registerMapper(new com.calsara.keyboard.features.mainApp.core.DataBinderMapperImpl());
        registerMapper(new com.calsara.keyboard.features.mainApp.home.DataBinderMapperImpl());
        registerMapper(new com.calsara.keyboard.features.mainApp.themes.DataBinderMapperImpl());
        BindingInflater.registerMapper(app.databinding2.VibesBindingMapper.INSTANCE);
    }

    /**
     * Registers one feature module's mapper: the binding component reaches it only when it is a
     * data-binding component, and only bindings built on BindingInflater are handed back.
     */
    private static void registerMapper(DataBinderMapper mapper) {
        BindingInflater.registerMapper((component, root, layoutId) -> {
            ViewDataBinding binding = mapper.getDataBinder(
                    component instanceof DataBindingComponent ? (DataBindingComponent) component : null,
                    root, layoutId);
            return binding instanceof BindingInflater ? (BindingInflater) binding : null;
        });
    }
}
