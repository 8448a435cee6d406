/*
 * Checks that the GIF part MochaSdk publishes loads categories, a search and a category's GIFs
 * from the GIF service the stub servers answer. It then checks the key, query and media filter its
 * search request carried. Each suspend call is run to completion with runBlocking, one after
 * another, in the order written.
 */
package com.qualeren.sdk.gifs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.Pack;
import com.qualeren.sdk.Vibe;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;
import servers.StubServers;

/** The SDK's GIF part as MochaSdk publishes it, against the stand-in GIF service. */
@RunWith(RobolectricTestRunner.class)
public class MochaGifsSdkTest {

    @Test
    @SuppressWarnings("unchecked")
    public void categoriesAndSearchComeFromTheGifServiceWithTheKeyAsTheAppHasIt() throws Exception {
        // The servers object is kept so the requests it recorded can be read back at the end.
        StubServers servers = StubServers.start();
        CalsaraApplication app = (CalsaraApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("InstallVariant", 0).edit().putString("install_variant", "control").commit();
        app.onCreate();
        MochaGifsSdk gifs = MochaSdk.Gifs();

        // runBlocking bridges each suspend function from Java: the lambda passes the continuation
        // it is given straight on to the SDK call.
        List<Pack> categories = (List<Pack>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> gifs.getCategories(c));
        List<Vibe> cats = (List<Vibe>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> gifs.search("cat", c));
        // Loading the first category must give the same list as the cat search, as asserted below.
        List<Vibe> sleepy = (List<Vibe>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> gifs.getGifsForCategory(categories.get(0), c));

        assertEquals("cats", categories.get(0).getName());
        assertEquals("https://tenor.googleapis.com/media/cat-waving.gif", categories.get(0).getFeaturedImageUrl());
        List<String> ids = new ArrayList<>();
        cats.forEach(v -> ids.add(v.getId()));
        assertEquals(List.of("cat-waving", "cat-sleeping"), ids);
        assertEquals(cats, sleepy);
        // Only the first creative of the first result is checked, for its type and width.
        Vibe.Creative gif = cats.get(0).getCreatives().get(0);
        assertEquals("image/gif", gif.getType());
        assertEquals(48, gif.getWidth());
        // No key in the tree: the empty key is sent as it is.
        RecordedRequest search = servers.requestsTo("tenor.googleapis.com").stream()
                .filter(r -> r.getPath().startsWith("/v2/search")).findFirst().get();
        // The search request is picked by path from all the requests recorded for the service's
        // host.
        assertEquals("", search.getRequestUrl().queryParameter("key"));
        assertEquals("cat", search.getRequestUrl().queryParameter("q"));
        // media_filter only has to contain gif among its values.
        assertTrue(search.getRequestUrl().queryParameter("media_filter").contains("gif"));
    }
}
