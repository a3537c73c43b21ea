/*
 * Boots the site and the app for the UI tests. startSite runs the site script at most once per JVM
 * and stops the site when the JVM exits. Before each test, launch routes Coil's image loads
 * through an OkHttp client that logs each URL into imageUrls, then sets up MainActivity. Tests
 * then drive the main looper with waitUntil and loadedList, which poll until the UI reaches the
 * expected state.
 */
package com.calnobex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import coil.Coil;
import coil.ImageLoader;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the local WordPress site (stubs/wordpress, sample content) once per JVM and MainActivity
 * before each test, as the app starts; records the image URLs that Coil asks for.
 */
public abstract class AppTestBase {
    protected MainActivity activity;
    /**
     * The list is synchronized because the interceptor adds to it from network threads while test
     * code reads it.
     */
    protected final List<String> imageUrls = Collections.synchronizedList(new ArrayList<>());

    public static synchronized void startSite() throws Exception {
        // A system property marks the start for the whole JVM, so test classes sharing this base
        // start the site only once between them.
        if (System.getProperty("test.siteStarted") != null) {
            return;
        }
        Process start = new ProcessBuilder("bash", "stubs/wordpress/site.sh", "start")
                .redirectErrorStream(true).redirectOutput(new File("target/site.log")).start();
        // A non-zero exit fails the test that first tried to start the site; the property stays
        // unset, so the next test tries again.
        assertTrue("site.sh start failed, see target/site.log", start.waitFor() == 0);
        System.setProperty("test.siteStarted", "yes");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                new ProcessBuilder("bash", "stubs/wordpress/site.sh", "stop").start().waitFor();
            } catch (Exception ignored) {
            }
        }));
    }

    @Before
    public void launch() throws Exception {
        startSite();
        OkHttpClient recording = new OkHttpClient.Builder().addInterceptor(chain -> {
            imageUrls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        }).build();
        // Coil's loader is replaced before the activity is built, so the activity's first image
        // requests already pass through the recording client.
        Coil.setImageLoader(new ImageLoader.Builder(RuntimeEnvironment.getApplication()).okHttpClient(recording).build());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // idleFor advances the main looper's clock by 100 ms and runs the tasks that are due,
            // which delivers values that network threads posted to LiveData.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that turns true on the
            // last poll still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    protected void openTab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list holds count items, then returns it. */
    protected RecyclerView loadedList(int id, int count) throws InterruptedException {
        waitUntil(() -> {
            RecyclerView list = activity.findViewById(id);
            // A non-zero child count means rows have been laid out, so callers can then fetch view
            // holders by position.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0;
        });
        return activity.findViewById(id);
    }
}
