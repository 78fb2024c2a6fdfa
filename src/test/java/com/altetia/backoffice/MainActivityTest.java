/*
 * Launches MainActivity under Robolectric and checks that its bridge WebView loads the local
 * origin, that it is the package's launcher activity, and that the bundled index page exists.
 */
package com.altetia.backoffice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsBundledWebApp() throws Exception {
        // Robolectric lacks the WebView service workers Capacitor uses from API 24.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        // Runs the activity through create, start and resume, so the bridge exists before the
        // checks.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        assertEquals(activity.getComponentName(), activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent());
        // Fails with an IOException if the asset is absent.
        activity.getAssets().open("public/index.html").close();
    }
}
