package app.emojipicker;

/**
 * The emoji repository's role as the picker's presenters and dependencies hold it
 * (VibesPresenter.emojiRepo, EmojiPickerDeps.repository); its one implementation is
 * EmojiRepository, which the callers cast to for the categories, recents and searches.
 */
public interface ChatLayoutBinding {
}
