/*
 * Shows one picture full-screen and, from a button, makes it the system wallpaper. The picture is
 * chosen by an index that another screen passes in the intent.
 */
package com.projeto.wallpapersproject;

import android.app.WallpaperManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.io.IOException;

public class ThemeActivity extends AppCompatActivity {
    private ImageView picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        picture = findViewById(R.id.picture);
        // The extra holds the index as decimal text, so "4" loads MainActivity.link[4] into the
        // image view.
        Picasso.with(this).load(MainActivity.link[Integer.parseInt(getIntent().getStringExtra("PATH_PICTURE"))]).into(picture);
    }

    // activity_theme's button calls this.
    public void setWallpaper(View view) {
        String message = getString(R.string.not_loaded);
        // Only a BitmapDrawable yields a bitmap. While nothing is shown yet, or the drawable is of
        // another kind, the not_loaded message stays.
        if (picture.getDrawable() instanceof BitmapDrawable) {
            try {
                WallpaperManager.getInstance(this).setBitmap(((BitmapDrawable) picture.getDrawable()).getBitmap());
                message = getString(R.string.wallpaper_set);
            } catch (IOException e) {
                // On failure the exception's own message becomes the toast text.
                message = e.getMessage();
            }
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
