/*
 * Shows a three-column grid of remote wallpaper images built from a fixed list of URLs, and opens
 * a detail screen for whichever cell is tapped. Setup happens once in onCreate: it requests
 * storage write permission, starts the ads SDK, loads a banner, prepares an interstitial ad, then
 * binds the adapter and a touch listener to the grid. A tap passes the cell's position to
 * ThemeActivity and shows the interstitial if one has finished loading. The interstitial is
 * reloaded each time it is closed, so a later tap can show a fresh one. The options menu offers a
 * single handled entry that opens InfoActivity.
 */
package com.projeto.wallpapersproject;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    Adaptador adaptador;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * The grid's data source, 48 entries in all; with three columns that fills 16 rows. The order
     * matters because a tapped cell's position is what gets sent to ThemeActivity. Being static
     * and package-visible, other classes in this package can read it without an instance. The
     * trailing index comments mark positions, such as 11 and 40.
     */
    static String[] link = new String[]{
            "https://i.ibb.co/tcqWSSG/wp4895174.webp",          //0
            "https://i.ibb.co/t20WJ7r/wp4892170.jpg",           //1
            "https://i.ibb.co/dbdK1sF/uwp514753.jpg",           //2
            "https://i.ibb.co/J5xz6SP/tumblr-psvdup-Cz-VR1ugw24t-1280.png",
            "https://i.ibb.co/Kb45QXV/tumblr-psr55n-ITxa1to1f44-1280.jpg",
            "https://i.ibb.co/Xxch8nw/tumblr-psr55js-Tvt1to1f44-1280.jpg",
            "https://i.ibb.co/vYhvcpx/tumblr-psr55j3c-Xf1to1f44-1280.jpg",
            "https://i.ibb.co/gM5wxrP/tumblr-ovnys2n-ZBe1vmzzvro4-640.png",
            "https://i.ibb.co/bQxSxmx/tumblr-ovnys2n-ZBe1vmzzvro2-640.png",

            "https://i.ibb.co/7k9Wk3S/tumblr-9f321d9e98eeb923788153b150e34810-79936395-1280.png",
            "https://i.ibb.co/tP9nY8n/tumblr-5f9dff4e9e498cbfe34a22b49821a670-f061fb5c-1280.jpg",
            "https://i.ibb.co/19rYmWg/Tom-Holland-Wallpapersun-7.jpg",                          //11
            "https://i.ibb.co/417WktM/Tom-Holland-Wallpapersun-5-715x972.jpg",
            "https://i.ibb.co/WWMQtf0/Tom-Holland-Wallpapersun-1.jpg",
            "https://i.ibb.co/qy3mWDW/Tom-Holland-Wallpapers.jpg",
            "https://i.ibb.co/gTFKbHG/tom-holland-wallpaper-idlewp-5.jpg",
            "https://i.ibb.co/bbCC2js/Tom-Holland-Wallpaper-8.jpg",
            "https://i.ibb.co/SRSvnz4/tom-holland-nawpic-8.jpg",
            "https://i.ibb.co/L1kp4Vz/tom-holland-4k-photoshoot-yl-2160x3840-1-scaled.jpg",
            "https://i.ibb.co/BtPJGsc/tom-holland-4k-5k-rf-750x1334.jpg",
            "https://i.ibb.co/8NgdhKn/thumb2-tom-holland-4k-british-actor-movie-stars-fan-art.jpg",
            "https://i.ibb.co/KjBY5kN/spider-man-spider-man-homecoming-tom-holland-hd-wallpaper-preview.jpg",

            "https://i.ibb.co/WDDddgg/screen-0.webp",                   //22
            "https://i.ibb.co/rbgbwXg/pi2g498rvudgfm7l.jpg",
            "https://i.ibb.co/XDcXtVV/kdlbzqkrpgk31.webp",
            "https://i.ibb.co/Y3mb3gF/i-Phone-Tom-Holland-Wallpapers.jpg",
            "https://i.ibb.co/4Mrxb84/HD-wallpaper-tom-holland-tomholland-tdatt-cherry-model-handsome-spiderman.jpg",
            "https://i.ibb.co/ygdwb1j/HD-wallpaper-tom-holland-holland-tom.jpg",
            "https://i.ibb.co/y4KZd7W/HD-wallpaper-tom-holland-cherry-comics-marvel-mcu-peter-parker-spiderman-homecoming-tom-holland.jpg",
            "https://i.ibb.co/mt4dYqb/HD-wallpaper-tom-holland.jpg",
            "https://i.ibb.co/WctwPH3/c7feb433531f4dc7b41b120dddf0ab90390b460ar1-828-1469v2-uhq.jpg",

            "https://i.ibb.co/yFMnG8T/BSrY1c.jpg",                                          //31
            "https://i.ibb.co/vL6Y1tT/baee6a25da1b992664115a4f5620c0a2.jpg",
            "https://i.ibb.co/nCtmhqC/b9ecdc7cfd98dc6e7bc9fe48809e0ecc.jpg",   //33

            "https://i.ibb.co/54913QP/20530257.jpg",
            "https://i.ibb.co/6wKxq41/6159347.jpg",
            "https://i.ibb.co/0q00tWk/3557512.webp",
            "https://i.ibb.co/dWQNjpx/1154363.jpg",
            "https://i.ibb.co/rM6gjdP/1087835.jpg",
            "https://i.ibb.co/zXZG9bg/1087833.webp",

            "https://i.ibb.co/Kx6x89X/005331f42f561f0326a2fecbc078a38f.jpg",            //40
            "https://i.ibb.co/F8gKHpC/66a18b424469af15a271b0c02bb53a89.jpg",
            "https://i.ibb.co/nQDSDcL/60d4fce171c40a78580dce6a951cce7c.png",
            "https://i.ibb.co/xJzGsy5/05a162c56977be0700b1b4f30ea7e30f.jpg",
            "https://i.ibb.co/WkGDhkN/4bf5dba9da77a1dd712bf54333c5f636.jpg",
            "https://i.ibb.co/zrXZT75/3bee76ee416b8b0e3ab240d21c1ae85a.jpg",
            "https://i.ibb.co/7JnRkch/3ac83beff15994caf2708bb1cf8bf2c4.jpg",
            "https://i.ibb.co/jgbwyfw/0a1b699400eb9c29fbc56c4a52607ecd.jpg"
    } ;

    String newString;
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true is what makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // Only the info item is handled here. Any other id falls through to the superclass, which
        // returns false when it has nothing to do.
        if (id == R.id.info)
        {
            Intent iAbout = new Intent(this, InfoActivity.class);
            this.startActivity(iAbout);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The request is asynchronous, so the rest of onCreate runs without waiting for the user's
        // answer. 1 is the request code that would identify this request in a result callback.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        // The completion listener is empty, so nothing below depends on initialization having
        // finished.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.id_intersticial));
        // Loading starts here, so a tap that comes before the load completes finds isLoaded()
        // false and skips the ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Load the next interstitial once the current one is dismissed
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                // An interstitial can be shown only once, so a new load starts on close so that a
                // later tap can show another ad.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        recyclerView = findViewById(R.id.recyclerView);
        // The 3 sets the column count. Position 4, for example, is the second cell of the second
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        adaptador = new Adaptador(this, link);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Declares that adapter changes do not alter the list's own size, so RecyclerView can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adaptador);

        // The listener interface requires three callbacks. Only the single-tap variant with a view
        // and position does anything.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                    Intent intent = new Intent(MainActivity.this, ThemeActivity.class);
                    // The index travels as a string, so position 7 is sent as "7" under the key
                    // PATH_PICTURE. The receiver must parse it back to a number to use it as an
                    // index into link.
                    intent.putExtra("PATH_PICTURE", "" + position);
                    startActivity(intent);


                // The detail activity is started before the ad is shown. When no ad is ready, the
                // tap only logs a message, and navigation still happens.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The insterstitial wasn't loaded yet.");
                }
            }
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }
}
