/*
 * Runs MainActivity under Robolectric and checks the grid, the info menu, and the
 * tap-to-ThemeActivity-to-wallpaper path. A replaced Picasso singleton turns every load into a
 * memory-cache hit that returns a fresh 1x1 bitmap and records its link. Tests can then read back
 * which link a view shows with no network.
 */
package com.projeto.wallpapersproject;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Picasso finds each link's picture in memory; each knows its link.
    private static final Map<Bitmap, String> links = new HashMap<>();

    static {
        // The cache size of 1 is irrelevant, since get is overridden and never consults stored
        // entries.
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).memoryCache(new LruCache(1) {
            @Override
            public Bitmap get(String key) {
                Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                // The part of Picasso's cache key before the first newline is kept as the link.
                links.put(bitmap, key.split("\n")[0]);
                return bitmap;
            }
        }).build());
    }

    /**
     * Maps the bitmap now shown in an ImageView back to its link; a bitmap the cache never handed
     * out gives null.
     */
    private static String linkIn(View view) {
        return links.get(((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap());
    }

    /**
     * Sends the event to the cell's parent, the RecyclerView, one pixel inside the cell's top-left
     * corner, so findChildViewUnder picks that cell.
     */
    private static void touch(View cell, int action) {
        ((View) cell.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.getX() + 1, cell.getY() + 1, 0));
    }

    // Also the app's start: prints the title and the grid.
    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        System.out.println(activity.getTitle());
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.print(linkIn(grid.getChildAt(i)) + (i % 3 == 2 ? "\n" : "  "));
        }
        // The activity must have asked for a permission with request code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The grid must hold 48 items in 3 columns, with the fifth cell showing link[4].
        assertEquals(48, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(MainActivity.link[4], linkIn(grid.getChildAt(4)));
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "mInterstitialAd");
        assertEquals(activity.getString(R.string.id_intersticial), ReflectionHelpers.getField(interstitial, "adUnitId"));
        // The stub InterstitialAd reports loaded as soon as loadAd is called.
        assertTrue(interstitial.isLoaded());

        shadowOf(activity).clickMenuItem(R.id.info);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        TextView info = (TextView) shadowOf(Robolectric.buildActivity(InfoActivity.class, intent).setup().get()).getContentView();
        assertEquals(activity.getString(R.string.info_text), info.getText().toString());
    }

    @Test
    public void tapOpensThePictureThatBecomesTheWallpaper() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        View cell = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(4);
        // Idling the looper for two seconds while held down lets the detector fire a long press.
        // The following up is then no single tap, so no activity starts.
        touch(cell, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        touch(cell, MotionEvent.ACTION_UP);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A down and up with no looper idle between them count as a single tap, which should open
        // ThemeActivity for cell 4.
        touch(cell, MotionEvent.ACTION_DOWN);
        touch(cell, MotionEvent.ACTION_UP);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), intent.getComponent().getClassName());

        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
        ImageView picture = theme.findViewById(R.id.picture);
        assertEquals(MainActivity.link[4], linkIn(picture));
        theme.findViewById(R.id.setWallpaper).performClick();
        // The WallpaperManager shadow keeps the bitmap set for the system wallpaper, so a non-null
        // result shows the button took effect.
        assertNotNull(shadowOf(WallpaperManager.getInstance(theme)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // With no picture yet, a press leaves the app up.
        picture.setImageDrawable(null);
        // A null drawable fails the BitmapDrawable check, so only the not_loaded toast is shown;
        // the test passes if nothing throws.
        theme.findViewById(R.id.setWallpaper).performClick();
    }
}
