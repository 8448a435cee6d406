/*
 * Supplies one of two fixed SQL strings through d(), chosen by kind. Kind 0 deletes every message
 * except the three earliest, ordered by timestamp and then `index`. Any other kind binds the new
 * text to the row whose `index` equals 2147483647.
 */
package app.messages;

import o4.i0_2;

public final class MessageSqlStatement extends m.d_2 {
    public final int kind;

    public MessageSqlStatement(i0_2 database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "\n        DELETE FROM messages\n        WHERE id NOT IN\n            (\n                SELECT id FROM messages\n                ORDER BY timestamp ASC, `index` ASC\n                LIMIT 3\n            )\n        ";
            default:
                return "\n        UPDATE messages SET\n        text = ?\n        WHERE `index` == 2147483647\n        ";
        }
    }
}
