package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import databinding.BindingInflater;

/**
 * The keyboard's binding mapper for the vibes panels' bottom sections bars (the emoji panel's
 * mocha_vibes_emojis_bottom_navigation and the vibes panels' mocha_vibes_bottom_navigation): maps
 * the inflated bar's views (sections list, divider, corner image) into its binding.
 */
public final class VibesBindingMapper implements BindingInflater.Mapper {
    public static final VibesBindingMapper INSTANCE = new VibesBindingMapper();

    @Override
    public BindingInflater getDataBinder(Object bindingComponent, View root, int layoutId) {
        if (layoutId == R.layout.mocha_vibes_emojis_bottom_navigation) {
            return new ThemeSectionsBindingImpl(bindingComponent, root, (ImageView) root.findViewById(R.id.bottomRightImage),
                    root.findViewById(R.id.divider), (ConstraintLayout) root, (RecyclerView) root.findViewById(R.id.sections));
        }
        if (layoutId == R.layout.mocha_vibes_bottom_navigation) {
            return new SectionsListBindingImpl(bindingComponent, root, (ImageView) root.findViewById(R.id.bottomRightImage),
                    root.findViewById(R.id.divider), (ConstraintLayout) root, (RecyclerView) root.findViewById(R.id.sections));
        }
        return null;
    }
}
