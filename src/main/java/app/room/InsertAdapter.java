package app.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.BindableStatement;

import java.util.Collection;
import java.util.List;

/**
 * Room's EntityInsertionAdapter as the DAO code names it: createQuery gives the INSERT SQL, bind
 * binds one entity, l inserts every entity of an iterable and n does the same returning the new
 * row ids. Callers run these inside their own transaction.
 */
public abstract class InsertAdapter extends EntityInsertionAdapter<Object> {

    /** variant is not read by Room. */
    public InsertAdapter(RoomDatabase database, int variant) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    /** Binds one entity's columns, in the order of createQuery's ? arguments. */
    public abstract void bind(BindableStatement statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new BindableStatement(statement), entity);
    }

    /** Inserts every entity. */
    public final void l(Iterable entities) {
        insert((Iterable<?>) entities);
    }

    /** Inserts every entity and returns their row ids, in order. */
    public final List<Long> n(Collection entities) {
        return insertAndReturnIdsList((Collection<?>) entities);
    }
}
