/*
 * Parses one diff chunk of four items with a plain Moshi and checks which uids land in deletes,
 * updates and inserts, and that currentHash is read.
 */
package com.qualeren.sdk.sync;

import static org.junit.Assert.assertEquals;

import com.qualeren.sdk.internal.framework.api.response.ApiBrand;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Arrays;

import okio.Buffer;

import org.junit.Test;

/** A diff chunk's parse, where a delete that names no uid is dropped alone. */
public class SyncDiffParserTest {

    @Test
    public void aDeleteWithoutUidIsDroppedAndTheItemsAfterItAreStillRead() throws Exception {
        SyncDiff diff = new SyncDiffParser(new Moshi.Builder().build(), ApiBrand.class).parseDiff(JsonReader.of(new Buffer().writeUtf8(
                "{\"diff\": [{\"diffOperation\": \"delete\"}, {\"uid\": \"b1\", \"diffOperation\": \"delete\"},"
                + " {\"uid\": \"b2\", \"type\": \"brand\", \"diffOperation\": \"update\"}, {\"uid\": \"b3\"}], \"currentHash\": \"h2\"}")));

        // Of the four items, the uid-less delete is skipped, b1 is a delete, b2 is an update, and
        // b3, which has no operation, does not become an insert.
        assertEquals(Arrays.asList("b1"), diff.deletes);
        assertEquals("b2", ((ApiBrand) diff.updates.get(0)).uid);
        assertEquals(0, diff.inserts.size());
        assertEquals("h2", diff.currentHash);
    }
}
