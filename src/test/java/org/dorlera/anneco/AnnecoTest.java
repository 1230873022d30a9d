/*
 * Robolectric tests that drive the app from its launcher screen to the browser screen. launch
 * resolves the manifest's launcher activity, checks that it is Auth and builds it. signIn types a
 * password, clicks the button and returns the intent Auth started, if any. browser chains the two
 * with "az", the password that works, and builds the browser activity from that intent. Each test
 * then checks what Robolectric's shadows recorded: sign-in messages, WebView settings, title
 * progress, menu URLs, quitting and back navigation.
 */
package org.dorlera.anneco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AnnecoTest {

    /** Starts the launcher activity that the manifest declares, as Android does. */
    private static Auth launch() throws Exception {
        // setPackage limits resolution to this app's activities, so the check below tests its own
        // manifest entry.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("org.dorlera.anneco");
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0);
        // Fails early if the manifest names another launcher, since the build below would start
        // Auth anyway.
        assertEquals(Auth.class.getName(), found.activityInfo.name);
        // setup drives the activity through creation to a resumed, visible state, so its views
        // exist before signIn uses them.
        return Robolectric.buildActivity(Auth.class, main).setup().get();
    }

    private static Intent signIn(Auth auth, String password) {
        auth.pass.setText(password);
        auth.button.performClick();
        // Returns the next recorded started intent, or null when the click started nothing.
        return shadowOf(auth).getNextStartedActivity();
    }

    /** Opens the browser screen through the intent that Auth starts. */
    private static AnnunciActivity browser() throws Exception {
        Intent intent = signIn(launch(), "az");
        // Reusing the intent that Auth started gives the browser the same intent that real
        // navigation would.
        return Robolectric.buildActivity(AnnunciActivity.class, intent).setup().get();
    }

    @Test
    public void rightPasswordOpensBrowser() throws Exception {
        Auth auth = launch();
        Intent started = signIn(auth, "az");
        assertEquals(AnnunciActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ok", auth.msg.getText().toString());
        // The password field is cleared after a right password as well as after a wrong one.
        assertEquals("", auth.pass.getText().toString());
    }

    @Test
    public void wrongPasswordStartsNothing() throws Exception {
        Auth auth = launch();
        assertNull(signIn(auth, "za"));
        assertEquals("incorrect password", auth.msg.getText().toString());
        assertEquals("", auth.pass.getText().toString());
    }

    @Test
    public void browserShowsPlaceholderPage() throws Exception {
        WebView webview = browser().webview;
        WebSettings settings = webview.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());
        assertTrue(settings.getBuiltInZoomControls());
        // assertSame on the class requires a plain WebViewClient, not a subclass.
        assertSame(WebViewClient.class, shadowOf(webview).getWebViewClient().getClass());
        assertTrue(shadowOf(webview).getLastLoadData().data.contains("<h1>ok</h1>"));
    }

    @Test
    public void progressShowsInTitle() throws Exception {
        AnnunciActivity activity = browser();
        ShadowWebView web = shadowOf(activity.webview);
        // The window's built-in horizontal progress bar is found by its platform id name.
        int barId = activity.getResources().getIdentifier("progress_horizontal", "id", "android");
        ProgressBar bar = activity.getWindow().findViewById(barId);
        web.getWebChromeClient().onProgressChanged(activity.webview, 42);
        assertEquals("Loading...", activity.getTitle().toString());
        // Window progress runs from 0 to 10000, so 42 percent shows as 42 × 100 = 4200.
        assertEquals(4200, bar.getProgress());
        web.getWebChromeClient().onProgressChanged(activity.webview, 100);
        assertEquals(activity.getString(R.string.web_act), activity.getTitle().toString());
    }

    @Test
    public void menuItemsLoadTheirUrls() throws Exception {
        AnnunciActivity activity = browser();
        // PopupMenu supplies a real Menu to fill without needing an action bar.
        Menu menu = new PopupMenu(activity, activity.webview).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        // Six items are expected: the five URL entries checked below plus quit.
        assertEquals(6, menu.size());
        int[] ids = {R.id.turniz, R.id.bakeca, R.id.ann_eco, R.id.echo_server, R.id.test_links};
        String[] urls = {activity.turniz_url, activity.bakeka_url, activity.ann_url,
                activity.echo_server_url, activity.test_links_url};
        for (int i = 0; i < ids.length; i++) {
            // ids and urls are paired by index, and each selection must report that it was
            // handled.
            assertTrue(activity.onOptionsItemSelected(menu.findItem(ids[i])));
            assertEquals(urls[i], shadowOf(activity.webview).getLastLoadedUrl());
        }
    }

    @Test
    public void quitClosesBrowser() throws Exception {
        AnnunciActivity activity = browser();
        // clickMenuItem routes the quit id through the activity's own menu handling.
        shadowOf(activity).clickMenuItem(R.id.quit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() throws Exception {
        AnnunciActivity activity = browser();
        ShadowWebView web = shadowOf(activity.webview);
        // Two history entries leave exactly one step to go back.
        web.pushEntryToHistory(activity.turniz_url);
        web.pushEntryToHistory(activity.bakeka_url);
        // The first press calls goBack once and keeps the activity open.
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no earlier entry left, this press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
