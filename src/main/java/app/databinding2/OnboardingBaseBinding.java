/*
 * Abstract base for the onboarding slides binding. It hands the root view and component to
 * BindingInflater with 0 first, and keeps the button, the InfiniteViewPager of images and the
 * SliderIndicatorView as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import com.qualeren.keyboard.framework.activation.internal.benefits.SliderIndicatorView;
import com.qualeren.keyboard.utils.infiniteViewPager.InfiniteViewPager;

import databinding.BindingInflater;

public abstract class OnboardingBaseBinding extends BindingInflater {

	public static final int bindingVersion = 0;
	public final Button button;

	public final InfiniteViewPager imagePager;
	public final SliderIndicatorView slidesIndicator;

	public OnboardingBaseBinding(Object component, View view,
			Button button, InfiniteViewPager imagePager, SliderIndicatorView slidesIndicator
	) {
		super(0, view, component);
		this.button = button;

		this.imagePager = imagePager;
		this.slidesIndicator = slidesIndicator;
	}

}
