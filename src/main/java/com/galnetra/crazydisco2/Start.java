/*
 * Menu screen. A button opens MainActivity, a banner ad loads through AdManager, and a
 * three-column grid lists the apps from AppData. loadApps turns each AppData entry into an AppItem
 * in the list the adapter shares and notifies the adapter. Tapping a card goes through the static
 * itemClickListener, which maps the card's position back to AppData.packageNames. It then opens
 * the store page, falling back to the web page when no app handles market links.
 */
package com.galnetra.crazydisco2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Start extends Activity {

    Button startButton;
    private RecyclerView recyclerView;
    private AppAdapter adapter;
    private List<AppItem> apps;
    /**
     * Static so AppAdapter can attach it to every card it inflates. Each onCreate replaces it with
     * a listener bound to the newest Start, and onDestroy clears it so a closed Start is not kept.
     */
    static View.OnClickListener itemClickListener;
    AdView adView;
    AdManager adManager;


    /**
     * The loop bound is iconIds.length, so appNames needs at least as many entries. With seven of
     * each, seven cards are added in array order.
     */
    private void loadApps() {

        AppItem item;

        for (int i = 0; i < AppData.iconIds.length; i++) {
            item = new AppItem(AppData.appNames[i], AppData.iconIds[i]);
            apps.add(item);
        }

        adapter.notifyDataSetChanged(); // if add or delete items u have to update adapter
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        itemClickListener = null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);

        // Set before the adapter inflates any card, because AppAdapter reads it at inflate time.
        itemClickListener = new MarketClickListener(this);

        startButton = (Button) findViewById(R.id.btnStart);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Start.this, MainActivity.class);
                startActivity(intent);
            }
        });
        adView = (AdView) findViewById(R.id.adView);
        adManager = new AdManager(this);
        adManager.loadBanner(adView);

        startButton = (Button) findViewById(R.id.btnStart);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Start.this, MainActivity.class);
                startActivity(intent);
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);    //RecyclerView için elemanların sıralanabilmesi gerekmektedir.Bunun için LayoutManager kullanımı gerekmektedir.

        apps = new ArrayList<>();  //app items içeren bir dizi oluşturuyoruz
        adapter = new AppAdapter(this, apps);  //adapterimize ayaa ve contex yolluyoruz

        // Three columns: the seven cards fill two full rows plus one card on a third.
        RecyclerView.LayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter); //ve view uygulamasına adaperimizi setliyoruz
        loadApps();
    }
    private class MarketClickListener implements View.OnClickListener {

        /**
         * The Start that created this listener, used to launch the store intents.
         */
        Context context;

        public MarketClickListener(Context context) {
            this.context = context;
        }

        private void onItemClicked(View view) {
            // The adapter position equals the AppData index because loadApps adds items in array
            // order. Example: the third card, position 2, opens packageNames[2].
            int index = recyclerView.getChildAdapterPosition(view);
            String packageName = AppData.packageNames[index];

            openMarket(packageName);
        }

        public void openMarket(String packageName) {
            // The market scheme opens the store app when one is installed.
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);

            try {
                context.startActivity(marketIntent);

            } catch (ActivityNotFoundException exception) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }

        @Override
        public void onClick(View view) {
            onItemClicked(view);
        }
    }
}
