/*
 * Loads every row of the themes table and turns each one into a ResourceTheme whose preview
 * resources have been built and reloaded before the list is returned. The class is a two-argument
 * suspend lambda over the repository: invoke makes a fresh copy through create and runs
 * invokeSuspend. invokeSuspend does all its work in one pass and never returns the suspended
 * marker. Rows are read first, inside a try whose finally frees the cursor and the statement. A
 * second loop then builds drawables, a preview builder and ThemePreviewResources for each
 * ThemeEntity and pairs them with the entity id.
 */
package app.theme2;

import android.content.Context;
import android.database.Cursor;

import app.scope.ComponentProvider;

import app.di2.MochaSdkComponent;

import app.workdb.DensityUtils;
import app.workdb.ThemeEntityDataKt;

import app.util.h_2;

import java.util.ArrayList;
import java.util.Iterator;

import nl.n_2;
import nl.r_2;

import o4.l0_2;

import rl.e_2;

import app.theme.ResourceTheme;

import tl.i_2;

import com.qualeren.keyboard.framework.themes.internal.database.ThemeDao;
import com.qualeren.keyboard.framework.themes.internal.database.ThemeEntity;

public final class ThemesLoader extends i_2 implements zl.n_2 {
    /**
     * Supplies both the theme database and the Context used for drawables and preview builders,
     * and is passed unchanged to every copy that create makes.
     */
    public final ThemeRepository repository;

    public ThemesLoader(ThemeRepository themeRepository, e_2 continuation) {
        super(2, continuation);
        this.repository = themeRepository;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation2) {
        // A new instance per call keeps each run's continuation separate while reusing the same
        // repository; the obj argument is ignored.
        return new ThemesLoader(this.repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to qo.a0_2 but not otherwise used, and the list returned
        // comes straight from invokeSuspend on the new instance.
        return ((ThemesLoader) create((qo.a0_2) obj, (e_2) obj2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(obj);
        ThemeRepository repository = this.repository;
        // The DAO is fetched from the repository's database on every run rather than kept in a
        // field.
        ThemeDao themeDao = repository.database.themeDao();
        themeDao.getClass();
        // The statement has no bind arguments and selects all columns, so each row carries every
        // field that the ThemeEntity constructor needs.
        l0_2 acquire = l0_2.f(0, "SELECT * FROM themes");
        ((o4.i0_2) themeDao.database).b();
        // Everything from here to the end of reading must sit inside the try below, so that the
        // cursor is closed on every path.
        Cursor query = com.bumptech.glide.c_2.w0((o4.i0_2) themeDao.database, acquire, false);

        ArrayList entities;
        try {
            // Column positions are looked up by name once, before the row loop, so the loop only
            // does positional reads and does not depend on the table's physical column order.
            int columnIndexOrThrow = bq.b_2.M(query, "id");
            int columnIndexOrThrow2 = bq.b_2.M(query, "version");
            int columnIndexOrThrow3 = bq.b_2.M(query, "order");
            int columnIndexOrThrow4 = bq.b_2.M(query, "created_at");
            int columnIndexOrThrow5 = bq.b_2.M(query, "name");
            int columnIndexOrThrow6 = bq.b_2.M(query, "kb1");
            int columnIndexOrThrow7 = bq.b_2.M(query, "kb2");
            int columnIndexOrThrow8 = bq.b_2.M(query, "kb3");
            int columnIndexOrThrow9 = bq.b_2.M(query, "kb4");
            int columnIndexOrThrow10 = bq.b_2.M(query, "kb5");
            int columnIndexOrThrow11 = bq.b_2.M(query, "kb6");
            int columnIndexOrThrow12 = bq.b_2.M(query, "kb7");
            int columnIndexOrThrow13 = bq.b_2.M(query, "kb8");
            int columnIndexOrThrow14 = bq.b_2.M(query, "kb9");
            int columnIndexOrThrow15 = bq.b_2.M(query, "kb10");
            int columnIndexOrThrow16 = bq.b_2.M(query, "kb11");
            int columnIndexOrThrow17 = bq.b_2.M(query, "kb12");
            int columnIndexOrThrow18 = bq.b_2.M(query, "kb13");
            int columnIndexOrThrow19 = bq.b_2.M(query, "kb14");
            int columnIndexOrThrow20 = bq.b_2.M(query, "kb15");
            int columnIndexOrThrow21 = bq.b_2.M(query, "kb16");
            int columnIndexOrThrow22 = bq.b_2.M(query, "kb17");
            int columnIndexOrThrow23 = bq.b_2.M(query, "kb18");
            int columnIndexOrThrow24 = bq.b_2.M(query, "kb19");
            int columnIndexOrThrow25 = bq.b_2.M(query, "toolbar_items_logo");
            int columnIndexOrThrow26 = bq.b_2.M(query, "wallpaper_portrait");
            int columnIndexOrThrow27 = bq.b_2.M(query, "wallpaper_landscape");
            // The list is presized to the cursor's row count; an empty table leaves the loop unrun
            // and the method returns an empty list.
            entities = new ArrayList(query.getCount());
            while(true){
                // moveToNext returns false after the last row, and that is the only exit from this
                // loop.
                if (!query.moveToNext()){
                    break;
                }

                String value;
                String value2;
                byte[] bytes, bytes2, bytes3;

                // The text columns id, version and name may be SQL NULL, so each is checked with
                // isNull and mapped to null instead of calling getString.
                if (query.isNull(columnIndexOrThrow)) {
                    value = null;
                }
                else {
                    value = query.getString(columnIndexOrThrow);
                }
                if (query.isNull(columnIndexOrThrow2)) {
                    value2 = null;
                }
                else {
                    value2 = query.getString(columnIndexOrThrow2);
                }
                // The numeric columns order, created_at and kb1 to kb19 are read with no null
                // check, unlike the text and blob columns.
                int i = query.getInt(columnIndexOrThrow3);
                long j = query.getLong(columnIndexOrThrow4);
                String value3 = !query.isNull(columnIndexOrThrow5) ? query.getString(columnIndexOrThrow5) : null;
                int i2 = query.getInt(columnIndexOrThrow6);
                int i3 = query.getInt(columnIndexOrThrow7);
                int i4 = query.getInt(columnIndexOrThrow8);
                int i5 = query.getInt(columnIndexOrThrow9);
                int i6 = query.getInt(columnIndexOrThrow10);
                int i7 = query.getInt(columnIndexOrThrow11);
                int i8 = query.getInt(columnIndexOrThrow12);
                int i9 = query.getInt(columnIndexOrThrow13);
                int i10 = query.getInt(columnIndexOrThrow14);
                int i11 = query.getInt(columnIndexOrThrow15);
                int i12 = query.getInt(columnIndexOrThrow16);
                int i13 = query.getInt(columnIndexOrThrow17);
                int i14 = query.getInt(columnIndexOrThrow18);
                int i15 = query.getInt(columnIndexOrThrow19);
                int i16 = query.getInt(columnIndexOrThrow20);
                int i17 = query.getInt(columnIndexOrThrow21);
                int i18 = query.getInt(columnIndexOrThrow22);
                int i19 = query.getInt(columnIndexOrThrow23);
                int i20 = query.getInt(columnIndexOrThrow24);
                // The three blob columns (toolbar_items_logo and both wallpapers) each become null
                // when absent and the stored bytes otherwise.
                if (query.isNull(columnIndexOrThrow25)) {
                    bytes = null;
                }
                else {
                    bytes = query.getBlob(columnIndexOrThrow25);
                }
                if (query.isNull(columnIndexOrThrow26)) {
                    bytes2 = null;
                }
                else {
                    bytes2 = query.getBlob(columnIndexOrThrow26);
                }
                if (query.isNull(columnIndexOrThrow27)) {
                    bytes3 = null;
                }
                else {
                    bytes3 = query.getBlob(columnIndexOrThrow27);
                }
                // The argument order must match the ThemeEntity constructor exactly: the nineteen
                // kb ints run from kb1 to kb19 between name and the three blobs.
                entities.add(new ThemeEntity(value, value2, i, j, value3, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, i15, i16, i17, i18, i19, i20, bytes, bytes2, bytes3));
            }

        }
        finally {
            // Runs even when a column lookup or a read throws, so the cursor is closed and the
            // statement released before the exception leaves the method.
            query.close();
            acquire.release();
        }

        // The output list is presized from ol.q_2.G1 applied to the entity list.
        int invoke = ol.q_2.G1(entities, 10);
        ArrayList arrayList2 = new ArrayList(invoke);
        Iterator it = entities.iterator();
        // Entities are mapped in cursor order; the query has no ORDER BY, and the order column is
        // not used for sorting here.
        while (it.hasNext()) {
            ThemeEntity themeEntity = (ThemeEntity) it.next();
            n_2 palette = ThemeData.palette;
            ThemeData themeData = ThemeEntityDataKt.toThemeData(themeEntity);
            // The global component must be set before this runs; if it is null, h_2.O is called
            // and throw null ends the whole load with an exception, so no partial list is
            // returned.
            MochaSdkComponent themeDao2 = app.di2.ComponentHolder.component;
            if (themeDao2 == null) {
                h_2.O("component");
                throw null;
            }
            Context applicationContext = themeDao2.context;
            sg.a_2.T(applicationContext);
            // The isDarkTheme flag comes from the global component's application context, while
            // the drawables and the preview builder below use the repository's context.
            boolean isDarkTheme = com.bumptech.glide.d_2.F0(applicationContext);
            // toThemeData is called a second time for the preview builder, while the earlier
            // result goes to ThemePreviewResources.
            ThemeData themeData2 = ThemeEntityDataKt.toThemeData(themeEntity);
            Context context = repository.context;
            BitmapThemeDrawables drawables = new BitmapThemeDrawables(context, themeEntity);
            ThemePreviewBuilder themePreviewBuilder = new ThemePreviewBuilder(context, isDarkTheme, themeData2, drawables);

            ThemePreviewResources themePreviewResources = new ThemePreviewResources(themeData, themePreviewBuilder);
            // reload runs before the theme is added, so every returned ResourceTheme holds
            // resources that have already been through reload.
            themePreviewResources.reload();
            arrayList2.add(new ResourceTheme(themeEntity.id, themePreviewResources));
        }
        return arrayList2;
    }
}
