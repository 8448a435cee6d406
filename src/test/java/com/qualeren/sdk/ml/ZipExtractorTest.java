/*
 * Builds one-entry zips in memory, wraps them as HTTP response bodies and unpacks them into a
 * cache directory under a temporary folder. It checks both a normal entry and an entry whose name
 * climbs out of that directory.
 */
package com.qualeren.sdk.ml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.qualeren.sdk.ml.internal.framework.cache.CacheDirectory;
import com.qualeren.sdk.ml.internal.framework.cache.ZipExtractor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A model zip is unpacked into its folder, and no entry may land outside it. */
@RunWith(RobolectricTestRunner.class)
public class ZipExtractorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void entriesAreUnpackedIntoTheModelsFolderAndAnEntryLeavingItIsRefused() throws Exception {
        // The target is root/nwp/nwp, two levels down, so an entry named ../../escaped.txt would
        // resolve to the root itself.
        CacheDirectory directory = new CacheDirectory(folder.getRoot(), "nwp/nwp");
        ZipExtractor.unzip(zip("words.txt", "hello"), directory);
        assertEquals("hello", new String(Files.readAllBytes(new File(folder.getRoot(), "nwp/nwp/words.txt").toPath())));

        try {
            ZipExtractor.unzip(zip("../../escaped.txt", "x"), directory);
            fail();
        } catch (SecurityException expected) {
            // The escaped file must not exist at the root, so the refusal has to come before
            // anything is written.
            assertFalse(new File(folder.getRoot(), "escaped.txt").exists());
        }
    }

    private static ResponseBody zip(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(text.getBytes());
        }
        // The zip bytes are complete only after the ZipOutputStream is closed, which the try block
        // does before toByteArray is called.
        return ResponseBody.create(bytes.toByteArray(), null);
    }
}
