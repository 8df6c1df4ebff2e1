// Test only: Robolectric 4.18.1's WallpaperManager shadow needs this SDK 36 class.
package android.app.wallpaper;

public final class WallpaperDescription {
}
