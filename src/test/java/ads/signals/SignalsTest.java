/*
 * Checks the ad-signal helpers in ads.signals against fixed inputs. It covers which format names
 * map to which initiator and lowercase name, how ResponseParser reads a body as whole text or as
 * JSON with the request's parameters, and when impression and click URLs get the signals appended.
 * Every SignalsService comes from the service helper, so a test's results depend only on the
 * signals string it passes in.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.ap;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.l70;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad-signal code on the ad SDK stand-in: formats, suppliers, response reading and URL signals. */
@RunWith(RobolectricTestRunner.class)
public class SignalsTest {

    @Test
    public void formatsMapToInitiatorsAndLowercaseNames() {
        // Each format pairs with the initiator at the same index. The last pair, lowercase
        // "banner", expects the unspecified initiator, so only the uppercase names are recognised.
        String[] formats = {"BANNER", "INTERSTITIAL", "NATIVE", "REWARDED", "banner"};
        ap[] initiators = {ap.BANNER, ap.INTERSTITIAL, ap.AD_LOADER, ap.REWARD_BASED_VIDEO_AD, ap.AD_INITIATER_UNSPECIFIED};
        for (int i = 0; i < formats.length; i++) {
            assertSame(initiators[i], new AdServiceSupplier(0, new AdFormatInfo(formats[i])).c());
        }
        // The default locale is process-wide, so it is saved here and restored in finally even
        // when an assertion throws.
        Locale locale = Locale.getDefault();
        try {
            // A Turkish default locale would lowercase I to a dotless i; the suppliers use ROOT.
            Locale.setDefault(new Locale("tr", "TR"));
            assertEquals("interstitial", new LowercaseSupplier(0, new AdFormatInfo("INTERSTITIAL")).c());
            assertEquals(Collections.singleton("interstitial"), new LowercaseSetSupplier(0, new AdFormatInfo("INTERSTITIAL")).c());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void responsesAreReadWholeAsTextOrAsJsonWithTheRequestParams() throws Exception {
        // "signal é " is nine characters but ten UTF-8 bytes, since é takes two. The loop stops
        // after 2223 repeats, at 20007 characters or 22230 bytes.
        StringBuilder text = new StringBuilder();
        while (text.length() < 20000) {
            text.append("signal é ");
        }
        l70 request = new l70();
        // With mode 1, the parser is expected to give back the very same request object, with the
        // whole decoded text in q.
        Object read = new ResponseParser(request, 1).e(new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8))).get();
        assertSame(request, read);
        assertEquals(text.toString(), request.q);
        // The same request is reused with an empty body, and it must end with an empty q rather
        // than keep the earlier text.
        new ResponseParser(request, 1).e(new ByteArrayInputStream(new byte[0]));
        assertEquals("", request.q);

        // With mode 0, the result is a JsonResponse whose paramsJson comes from the request's
        // parameter bundle, not from the body {"ad":1}.
        request.h = new Bundle();
        request.h.putString("format", "BANNER");
        JsonResponse response = (JsonResponse) new ResponseParser(request, 0)
                .e(new ByteArrayInputStream("{\"ad\":1}".getBytes(StandardCharsets.UTF_8))).get();
        assertEquals("{\"format\":\"BANNER\"}", response.paramsJson);
    }

    private static SignalsService service(String signals) {
        // Runnable::run runs each task on the calling thread, and the lambda ignores its arguments
        // and returns the given signals. The two lists give the hosts and paths that qualify.
        return new SignalsService(RuntimeEnvironment.getApplication(), Runnable::run,
                new lb((context, view, activity) -> signals),
                Arrays.asList("doubleclick.net", "googleadservices.com"), Arrays.asList("/pagead/"));
    }

    @Test
    public void signalsGoOnlyToGoogleUrlsAndAFailureToAddThemFails() throws Exception {
        // Only the first URL has a listed host. The second shares the /pagead/ path but not the
        // host, so it must come back unchanged. Both already carry a query, and the expected form
        // appends "&ms=" and the signals.
        Uri google = Uri.parse("https://ad.doubleclick.net/pagead/view?id=1");
        Uri other = Uri.parse("https://example.com/pagead/view");
        List<Uri> urls = new ArrayList<>(Arrays.asList(google, other));
        Object tagged = new ImpressionUrlsTask(service("sig"), (ArrayList) urls, ObjectWrapper.wrap(null)).call();
        assertEquals(Arrays.asList(Uri.parse(google + "&ms=sig"), other), tagged);
        assertEquals(Uri.parse(google + "&ms=sig"), new ClickUrlSignalsTask(service("sig"), google, ObjectWrapper.wrap(null)).call());

        // With an empty signals string, both task kinds must throw rather than return the URLs
        // untouched.
        for (Callable task : new Callable[]{
                new ImpressionUrlsTask(service(""), (ArrayList) urls, ObjectWrapper.wrap(null)),
                new ClickUrlSignalsTask(service(""), google, ObjectWrapper.wrap(null))}) {
            try {
                task.call();
                fail("Empty signals must fail");
            } catch (Exception expected) {
                // The task reports that no signals could be added.
            }
        }
    }

    @Test
    public void theImpressionAndClickChainsAddSignalsThroughTheEngineStep() throws Exception {
        Uri impression = Uri.parse("https://www.googleadservices.com/pagead/conv?x=2");
        Uri other = Uri.parse("https://shop.example/pagead/");
        Object tagged = new AdSignalsFunction(0, service("s1"))
                .e(new ArrayList<>(Arrays.asList(impression, other))).get(5, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(Uri.parse(impression + "&ms=s1"), other), tagged);
        Uri click = Uri.parse("https://www.googleadservices.com/pagead/aclk?y=3");
        assertEquals(Uri.parse(click + "&ms=s1"),
                new ClickSignalsFunction(service("s1")).e(click).get(5, TimeUnit.SECONDS));
    }
}
