/*
 * Writes one ChatMessage through the DAO: mode 0 inserts it through insertAdapter, and any other
 * mode passes it to updateAdapter. Each write sits between calls to c() and r() on the DAO's
 * database object, with l() in a finally block.
 */
package app.messages;

import java.util.concurrent.Callable;

import nl.r_2;

import o4.i0_2;
import o4.n_2;

public final class MessageSaveTask implements Callable {
    public final int mode;
    public final MessageDao database;
    public final ChatMessage message;

    public MessageSaveTask(MessageDao messageDao, ChatMessage chatMessage, int i) {
        this.mode = i;
        this.database = messageDao;
        this.message = chatMessage;
    }

    /**
     * r() is reached only if the adapter call returns normally, while l() runs on every path,
     * including when the insert or update throws.
     */
    public final r_2 saveMessage() {
        r_2 unitA = r_2.a;
        switch (this.mode) {
            case 0:
                ((i0_2) this.database.database).c();
                try {
                    ((n_2) this.database.insertAdapter).m(this.message);
                    ((i0_2) this.database.database).r();
                    return unitA;
                } finally {
                    ((i0_2) this.database.database).l();
                }
            default:
                ((i0_2) this.database.database).c();
        try {
            this.database.updateAdapter.handle(this.message);
            ((i0_2) this.database.database).r();
            return unitA;
        } finally {
            ((i0_2) this.database.database).l();
        }
}
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                saveMessage();
                return r_2.a;
            default:
                saveMessage();
                return r_2.a;
        }
    }
}
