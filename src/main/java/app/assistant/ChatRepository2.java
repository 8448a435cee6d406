/*
 * Holds the database and an I/O dispatcher of type qo.w_2; the constructor passes each argument
 * with its name to gg.h_2.i before storing it.
 */
package app.assistant;

import com.jalbedor.tappatext.data.db.JalbedorTextDatabase;

public final class ChatRepository2 {

    public final JalbedorTextDatabase database;

    public final qo.w_2 ioDispatcher;


    public ChatRepository2(JalbedorTextDatabase database, qo.w_2 ioDispatcher) {

        gg.h_2.i(database, "database");
        gg.h_2.i(ioDispatcher, "ioDispatcher");
        this.database = database;
        this.ioDispatcher = ioDispatcher;
    }
}
