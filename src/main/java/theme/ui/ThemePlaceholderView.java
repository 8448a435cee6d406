/*
 * Stands in for a theme list item; animating is always false from the one constructor, so any two
 * instances are equal and share one hash code.
 */
package theme.ui;

public final class ThemePlaceholderView implements ThemeListItem {

	public final boolean animating;


	public ThemePlaceholderView() {
		this.animating = false;
	}

	@Override
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof ThemePlaceholderView) {
				ThemePlaceholderView placeholder = (ThemePlaceholderView)other;
				return this.animating == placeholder.animating;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	public int hashCode() {
		return Boolean.hashCode(this.animating);
	}

	public String toString() {
		return "ThemePlaceholderView(animating=" + this.animating + ")";
	}
}
