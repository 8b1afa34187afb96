/*
 * Shows the detail screen for one weapon. The name, history and stats come from string extras of
 * the launching Intent, and the list of attachments is read from Firebase Realtime Database.
 * onCreate loads a banner and an interstitial ad and fills the text views with localized labels
 * plus extra values. It then registers a child listener under Listattachment/<Ten> that appends
 * each child to the list view. That listener is kept in fields and removed in onDestroy, and the
 * interstitial is shown in onOptionsItemSelected when Up is pressed.
 */
package renrator.wikipubg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import renrator.wikipubg.Adapter.Adapter_info.Adapter_info_SungTruong;
import renrator.wikipubg.Class.Vukhi_sungong.Info_SungTruong;

import java.util.ArrayList;

public class Hienthi_Info_VuKhi extends AppCompatActivity {

    Toolbar toolbar_info;
    TextView txtten, tv_title_details,tv_ammo, tv_magazine, tv_dame, tv_range, tv_stability, tv_firerate, tv_attachment,tv_history;
    ImageView imhinh;
    ScrollView scr_vukhi;

    /**
     * An expandable-height list, so the attachment rows can sit inside the surrounding scroll
     * view; onChildAdded expands it.
     */
    ExpandableHeightListView lv_info_sungtruong;
    /**
     * mdata and mListener are kept as fields so that onDestroy can detach the same listener from
     * the same reference.
     */
    DatabaseReference mdata ;
    ChildEventListener mListener;

    /**
     * Replaced by a new adapter each time a child is added; null until the first one arrives.
     */
    Adapter_info_SungTruong adapter=null;
    AdView maAdView_infovukhi;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hienthi_info_vukhi);
        toolbar_info = findViewById(R.id.toolbar);

        MobileAds.initialize(this,getResources().getString(R.string.banner_chitietvukhi));
        maAdView_infovukhi =findViewById(R.id.adView_info_vukhi);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_infovukhi.loadAd(adRequest);

        // The interstitial starts loading when the screen opens and is shown only on Up; its
        // listener callbacks are empty.
        MobileAds.initialize(this,getResources().getString(R.string.inter_chitietvukhi));
        mInterstitialAd= new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_chitietvukhi));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

            }

            public void onAdClosed() {

            }
        });

        txtten = findViewById(R.id.tvtenitem);
        tv_title_details=findViewById(R.id.tv_title_details);
        tv_ammo = findViewById(R.id.tv_ammo_sungtruong);
        tv_magazine = findViewById(R.id.tv_magazine_sungtruong);
        tv_dame = findViewById(R.id.tv_dame_sungtruong);
        tv_range = findViewById(R.id.tv_range_sungtruong);
        tv_stability = findViewById(R.id.tv_stability_sungtruong);
        tv_firerate = findViewById(R.id.tv_firerate_sungtruong);
        tv_attachment = findViewById(R.id.tv_attachment_sungtuong);
        imhinh = findViewById(R.id.imhinhitem_infovukhi);
        scr_vukhi=findViewById(R.id.scr_info_vukhi);
                scr_vukhi.smoothScrollBy(0,imhinh.getTop());
        tv_history=findViewById(R.id.tv_history_sungtruong);

        setSupportActionBar(toolbar_info);
        final Intent intent = getIntent();
        // The same locale test as the accessory screen ("vi_VN" or "vi"). Only the title, name and
        // history are localized; the stat lines below use the same extras in either language.
        if (getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN")
                ||getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi")){
            setTitle(getResources().getString(R.string.details_weapon)+" "+intent.getStringExtra("Ten_Vi"));
            tv_history.setText(intent.getStringExtra("History_Vi"));
            txtten.setText(intent.getStringExtra("Ten_Vi"));
        }
        else {
            setTitle(getResources().getString(R.string.details_weapon)+" "+intent.getStringExtra("Ten"));
            tv_history.setText(intent.getStringExtra("History_En"));
            txtten.setText(intent.getStringExtra("Ten"));
        }


        // Each stat line is a localized label, a space, then the raw extra, so a label L and an
        // Ammo extra of "7" give "L 7".
        tv_ammo.setText(getResources().getString(R.string.ammo)+" "+intent.getStringExtra("Ammo"));
        tv_magazine.setText(getResources().getString(R.string.magazine)+" "+intent.getStringExtra("Magazine"));
        tv_dame.setText(getResources().getString(R.string.dame)+" "+intent.getStringExtra("Dame"));
        tv_range.setText(getResources().getString(R.string.range)+" "+intent.getStringExtra("Range"));
        tv_stability.setText(getResources().getString(R.string.stability)+" "+intent.getStringExtra("Stability"));
        tv_firerate.setText(getResources().getString(R.string.firerate)+" "+intent.getStringExtra("Firerate"));
        tv_attachment.setText(getResources().getString(R.string.attachment)+" "+intent.getStringExtra("Attachment"));
        if (getSupportActionBar() !=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }


        Glide.with(this).load(intent.getStringExtra("Link")).into(imhinh);


        lv_info_sungtruong = findViewById(R.id.lv_info_sungtruong);

        // Backing list shared by every adapter created in onChildAdded; while the screen is open
        // it only grows.
        final ArrayList<Info_SungTruong> manghinhanh_infosungtruong = new ArrayList<>();

        // The attachment node is keyed by the English name extra Ten in both languages, so the
        // Vietnamese branch also needs Ten to be present.
        DatabaseReference mdata_list = FirebaseDatabase.getInstance().getReference("Listattachment");
        mdata = mdata_list.child(intent.getStringExtra("Ten"));
        // Firebase calls onChildAdded once for each existing child and again for each later
        // addition, delivering callbacks on the main thread so the views can be touched directly.
        mListener = mdata.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Each child is mapped onto Info_SungTruong, and only Ten, Link and Ten_Vi are
                // copied into a new entry appended to the shared list. A fresh adapter over the
                // whole list is then set, so after three children the view shows three rows.
                Info_SungTruong info_sungTruong = dataSnapshot.getValue(Info_SungTruong.class);
                manghinhanh_infosungtruong.add(new Info_SungTruong(info_sungTruong.Ten, info_sungTruong.Link,info_sungTruong.Ten_Vi));
                adapter = new Adapter_info_SungTruong(Hienthi_Info_VuKhi.this, R.layout.layout_custom_info_sungtruong, manghinhanh_infosungtruong);
                lv_info_sungtruong.setAdapter(adapter);
                // Expanding lets the list take the full height of its rows inside the scroll view
                // instead of scrolling on its own.
                lv_info_sungtruong.setExpanded(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up shows the interstitial loaded in onCreate, then finishes this screen; the call still
        // passes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            mInterstitialAd.show();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener registered in onCreate so that no further onChildAdded calls reach
        // this destroyed activity or its views.
        mdata.removeEventListener(mListener);
    }
}
