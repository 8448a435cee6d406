/*
 * Two-step setup for the keyboard's dependency graph. initialize stores a holder with the SDK
 * graph, its IO dispatcher provider and a cached database provider in the static component field.
 * create then reads that holder and the SDK root in AppScope.privateInstance, builds the emoji
 * repository and a sticker component, and wires them with the caller's keyboard module into a new
 * KeyboardComponents. So create needs both initialize and the SDK start-up to have run first, and
 * stops otherwise. A WorkQueryBuilder serves only as a four-slot builder whose slots are checked
 * before the graph is built.
 */
package app.keyboard;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import app.di2.MochaSdkComponent;
import app.emojipicker.EmojiDatabaseCache;
import app.emojipicker.ChatLayoutBinding;
import app.emojipicker.EmojiRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.scope.SdkComponent;
import app.scope.AppScope;
import app.stickers.StickerComponent;
import app.util.Intrinsics;
import app.recents.RecentEmojiStore;

import com.qualeren.keyboard.framework.vibes.internal.db.VibesDB;
import com.qualeren.sdk.internal.framework.database.TriggerDao;
import com.qualeren.sdk.internal.framework.database.WorkQueryBuilder;

public final class KeyboardComponentFactory {
    /**
     * Only initialize sets this, after component is assigned; create checks component itself, not
     * this flag.
     */
    public static boolean initialized;
    public static TriggerDao component;

    /**
     * Publishes component, the parent the keyboard's vibes graphs (create, the sticker download
     * service) read: the SDK graph, its IO dispatcher and the vibes database (VibesDB), opened once
     * on first use. Called by the SDK's start-up, next to the trigger graph.
     */
    public static void initialize(MochaSdkComponent sdkComponent) {
        // Each call builds a new holder, so calling initialize again replaces component and, with
        // it, the cached database provider.
        TriggerDao vibesComponent = new TriggerDao();
        vibesComponent.database = sdkComponent;
        vibesComponent.file = sdkComponent.ioDispatcherProvider;
        vibesComponent.binaries = app.inject.Providers.singleton(new providers.ServiceFactory(sdkComponent.contextHolder, 11));
        component = vibesComponent;
        initialized = true;
    }

    public static KeyboardComponents create(app.keyboard.components.KeyboardComponents keyboardComponents) {
        Intrinsics.checkParameterNotNull(keyboardComponents, "keyboardComponents");
        // Builder slots: ids gets the SDK root, uniqueNames the keyboard module, tags the sticker
        // component and states the emoji repository.
        WorkQueryBuilder builder = new WorkQueryBuilder(3);
        SdkComponent privateInstance = (SdkComponent) AppScope.privateInstance;
        if (privateInstance == null) {
            // create stops here either way: throwUninitialized reports the missing name, and the
            // throw null after it ends the branch.
            Intrinsics.throwUninitialized("privateInstance");
            throw null;
        }
        builder.ids = privateInstance;
        builder.uniqueNames = keyboardComponents;
        TriggerDao sdkComponent = KeyboardComponentFactory.component;
        if (sdkComponent == null) {
            Intrinsics.throwUninitialized("component");
            throw null;
        }
        // createHelper on the holder yields the sticker component, once per create call.
        builder.tags = sdkComponent.createHelper();
        TriggerDao component2 = KeyboardComponentFactory.component;
        if (component2 == null) {
            Intrinsics.throwUninitialized("component");
            throw null;
        }
        // Reading the field forces EmojiRepository's class initialization.
        Object categories = EmojiRepository.CATEGORIES;
        // The dispatcher and the database are fetched on every create, but the database provider
        // is the singleton made in initialize, so every create between two initialize calls shares
        // one database.
        CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) ((Provider) component2.file).get();
        Context context = ((MochaSdkComponent) (SdkComponent) component2.database).context;
        Preconditions.checkNotNullFromComponent(context);
        VibesDB vibesDB = (VibesDB) ((Provider) component2.binaries).get();
        Intrinsics.checkParameterNotNull(vibesDB, "db");
        RecentEmojiStore vibeDao = vibesDB.vibeDao();
        Preconditions.checkNotNullFromProvides(vibeDao);
        Context context2 = ((MochaSdkComponent) (SdkComponent) component2.database).context;
        Preconditions.checkNotNullFromComponent(context2);
        // The cache gets the same context, read a second time from the SDK graph.
        EmojiDatabaseCache emojiDatabaseCache = new EmojiDatabaseCache(context2);
        builder.states = new EmojiRepository(ioDispatcher, context, vibeDao, emojiDatabaseCache);
        // A null slot makes checkBuilderRequirement throw IllegalStateException naming the missing
        // type; the slots are only read after all four pass.
        Preconditions.checkBuilderRequirement((SdkComponent) builder.ids, SdkComponent.class);
        Preconditions.checkBuilderRequirement((app.keyboard.components.KeyboardComponents) builder.uniqueNames, app.keyboard.components.KeyboardComponents.class);
        Preconditions.checkBuilderRequirement((StickerComponent) builder.tags, StickerComponent.class);
        Preconditions.checkBuilderRequirement((ChatLayoutBinding) builder.states, ChatLayoutBinding.class);
        // A fresh factory instance serves only as the owner held by the ComponentProvider entries
        // of the new graph.
        KeyboardComponentFactory factory = new KeyboardComponentFactory();
        SdkComponent coreComponent = (SdkComponent) builder.ids;
        app.keyboard.components.KeyboardComponents keyboardModule = (app.keyboard.components.KeyboardComponents) builder.uniqueNames;
        StickerComponent stickerComponent = (StickerComponent) builder.tags;
        ChatLayoutBinding emojiProvider = (ChatLayoutBinding) builder.states;
        return new KeyboardComponents(factory, coreComponent, keyboardModule, stickerComponent, emojiProvider);
    }
}
