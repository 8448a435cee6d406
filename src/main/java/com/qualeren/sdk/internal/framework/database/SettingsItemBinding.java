/*
 * Combines two roles on one class through four untyped fields. inflate builds a settings row view
 * and stores the root layout, chevron, icon and title views, while Database_Impl.getAdvertDao
 * instead stores the Room database in rootView and binders and a shared statement in the other
 * three, and findActiveAdverts reads rootView as that database. The create methods cast chevron
 * and rootView to SDK component types and assemble a data source, a sync loader and an editor
 * adapter from their dependencies. Each method works only when the fields hold the types it casts
 * to.
 */
package com.qualeren.sdk.internal.framework.database;

import static app.util.Checks.checkNotNull;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import activation.OnboardingPreferences;
import activation.collect.ComponentFactory;
import analytics.Analytics;
import api.bridge.EditorAdapter;
import app.browser.prefs.BrowserPrefs;
import app.bundle.ComponentBundle;
import app.device2.TextEncryptor;
import app.di2.MochaSdkComponent;
import app.keyboard.components.Editor;
import app.keyboard.components.KeyboardComponents;
import app.keyboard.components.ViewsHandler;
import app.scope.ComponentProvider;
import app.proxy.CursorUtils;
import loader.SyncLoader;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import text.SqlBuilders;
import app.theme.ThemeProvider;
import util.AppUtils;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;

public final class SettingsItemBinding implements ComponentFactory {

    /**
     * Untyped slots whose contents depend on who built the instance; see inflate and
     * Database_Impl.getAdvertDao.
     */
    public Object chevron;
    public Object icon;
    public Object rootView;
    public Object title;

    /**
     * Needs chevron to hold a MochaSdkComponent, or the cast throws ClassCastException. Bundles
     * the component's settings store with a new TextEncryptor and an OnboardingPreferences built
     * on the component's context.
     */
    public final ComponentBundle createDataSource() {
        final MochaSdkComponent component = (MochaSdkComponent)(ComponentProvider)chevron;
        final Analytics settingsStore = component.getSettingsStore();
        checkNotNull(settingsStore);
        final TextEncryptor textEncryptor = new TextEncryptor();
        final Context context = component.context;
        checkNotNull(context);
        final OnboardingPreferences onboardingPreferences = new OnboardingPreferences(context);
        return new ComponentBundle(settingsStore, textEncryptor, onboardingPreferences);
    }

    /**
     * Builds a SyncLoader from the component's sync service and context, with the same cast
     * requirement on chevron.
     */
    public final SyncLoader createLoader() {
        final MochaSdkComponent component = (MochaSdkComponent)(ComponentProvider)chevron;
        final ThemeProvider syncService = component.getSyncService();
        checkNotNull(syncService);
        final Context context = component.context;
        checkNotNull(context);
        return new SyncLoader(syncService, context);
    }

    /**
     * Needs rootView to be KeyboardComponents and chevron a MochaSdkComponent: the views handler
     * and editor come from the former, the context for BrowserPrefs from the latter.
     */
    public final EditorAdapter createEditorAdapter() {
        final KeyboardComponents keyboardComponents = (KeyboardComponents)rootView;
        final ViewsHandler viewsHandler = keyboardComponents.getViewsHandler();
        checkNotNull(viewsHandler);
        final Editor editor = keyboardComponents.getEditor();
        checkNotNull(editor);
        final Context context = ((MochaSdkComponent)(ComponentProvider)chevron).context;
        checkNotNull(context);
        final BrowserPrefs browserPrefs = new BrowserPrefs(context);
        return new EditorAdapter(viewsHandler, editor, browserPrefs);
    }

    /**
     * Inflates the settings row without attaching it to the RecyclerView (attachToRoot false),
     * then looks up the three child views in a fixed order.
     */
    public static SettingsItemBinding inflate(final LayoutInflater layoutInflater, final RecyclerView recyclerView) {
        final View inflate = layoutInflater.inflate(R.layout.mocha_settings_main_item, recyclerView, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.chevron;
        final ImageView imageView = (ImageView) AppUtils.findChildViewById(inflate, R.id.chevron);
        if (imageView != null) {
            // The icon and title ids come from a different R class than chevron. Because id moves
            // forward before each lookup, a miss reports the view that was not found; a missing
            // title, for example, reports the title id.
            id = com.appsflyer.R.id.icon;
            final ImageView imageView2 = (ImageView) AppUtils.findChildViewById(inflate, com.appsflyer.R.id.icon);
            if (imageView2 != null) {
                id = com.appsflyer.R.id.title;
                final TextView textView = (TextView) AppUtils.findChildViewById(inflate, com.appsflyer.R.id.title);
                if (textView != null) {
                    final SettingsItemBinding settingsItemBinding = new SettingsItemBinding();
                    settingsItemBinding.rootView = (ConstraintLayout)inflate;
                    settingsItemBinding.chevron = imageView;
                    settingsItemBinding.icon = imageView2;
                    settingsItemBinding.title = textView;
                    return settingsItemBinding;
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns id into a readable name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Returns every advert whose uid is in list and whose validity window contains now, both ends
     * inclusive. With two uids the parameters are uid 1 and 2, then now at 3 and 4, so argCount is
     * size + 2. now is bound as text and compared with the stored text, so it must use the same
     * format for the ordering to hold.
     */
    public final ArrayList findActiveAdverts(final String now, final ArrayList list) {
        final StringBuilder sb = SqlBuilders.startBuilder("SELECT * FROM adverts WHERE uid IN (");
        final int size = list.size();
        StringUtil.appendPlaceholders(sb, size);
        final String sql = SqlBuilders.appendAndToString(sb.append(") AND ").append("?").append(" >= validFrom AND "), "?", " <= validTo");
        final int argCount = size + 2;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
        int index = 1;
        // A null uid binds NULL, which never matches under SQL IN, so it adds no rows.
        for (final String uid : (ArrayList<String>) list) {
            if (uid == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, uid);
            }
            index++;
        }
        statement.bindString(size + 1, now);
        statement.bindString(argCount, now);
        // rootView must hold the RoomDatabase set in Database_Impl.getAdvertDao. The Room
        // assertion rejects running this blocking query inside a suspending transaction.
        final RoomDatabase database = (RoomDatabase) rootView;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = com.bumptech.glide.c_2.w0(database, statement, false);
        final ArrayList<AdvertEntity> adverts;
        try {
            // Column positions are resolved by name once, before the loop, so each row is read
            // with fixed indexes.
            final int columnIndex = CursorUtils.getColumnIndexOrThrow(cursor, "rowid");
            final int columnIndex2 = CursorUtils.getColumnIndexOrThrow(cursor, "uid");
            final int columnIndex3 = CursorUtils.getColumnIndexOrThrow(cursor, "external_id");
            final int columnIndex4 = CursorUtils.getColumnIndexOrThrow(cursor, "title");
            final int columnIndex5 = CursorUtils.getColumnIndexOrThrow(cursor, "description");
            final int columnIndex6 = CursorUtils.getColumnIndexOrThrow(cursor, "price");
            final int columnIndex7 = CursorUtils.getColumnIndexOrThrow(cursor, "validFrom");
            final int columnIndex8 = CursorUtils.getColumnIndexOrThrow(cursor, "validTo");
            final int columnIndex9 = CursorUtils.getColumnIndexOrThrow(cursor, "rootDomain");
            final int columnIndex10 = CursorUtils.getColumnIndexOrThrow(cursor, "image");
            final int columnIndex11 = CursorUtils.getColumnIndexOrThrow(cursor, "image_width");
            final int columnIndex12 = CursorUtils.getColumnIndexOrThrow(cursor, "image_height");
            final int columnIndex13 = CursorUtils.getColumnIndexOrThrow(cursor, "link");
            adverts = new ArrayList<AdvertEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable columns are checked with isNull first, because getInt on NULL returns 0
                // and would hide a missing image size.
                final int rowid = cursor.getInt(columnIndex);
                final String uid = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                final String externalId = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                final String title = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                final String description = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                final String price = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                final gq.h_2 validFrom = TriggerConverters.parseDate(cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7));
                final gq.h_2 validTo = TriggerConverters.parseDate(cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8));
                final String rootDomain = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                final String image = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                final Integer imageWidth = cursor.isNull(columnIndex11) ? null : Integer.valueOf(cursor.getInt(columnIndex11));
                final Integer imageHeight = cursor.isNull(columnIndex12) ? null : Integer.valueOf(cursor.getInt(columnIndex12));
                final String link = cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13);
                adverts.add(new AdvertEntity(rowid, uid, externalId, title, description, price, validFrom, validTo, rootDomain, image, imageWidth, imageHeight, link));
            }
        } finally {
            // Runs even when reading fails: it closes the cursor and returns the query to Room's
            // shared pool through release, after which statement must not be used.
            cursor.close();
            statement.release();
        }
        return adverts;
    }
}
