package com.jalbedor.tappatext.data.db;

import app.messages.MessageDao;

/** Room database of the AI text chat (file "jalbedor_text_database"), table {@code messages}. */
public abstract class JalbedorTextDatabase extends o4.i0_2 {
    public abstract MessageDao messageDao();
}
