/*
 * Shows the info_text string resource as the whole screen, in a single TextView built in code
 * instead of from a layout.
 */
package com.projeto.wallpapersproject;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class InfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(R.string.info_text);
        setContentView(textView);
    }
}
