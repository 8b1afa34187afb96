/*
 * Displays one entry with two images, optional attribute lines and capacity and attachment lines,
 * all taken from the launching Intent. onCreate requests an interstitial and a banner ad, binds
 * the views and scrolls the ScrollView. The layout holds separate plain and "_Vi" attribute views,
 * and the locale decides which pair is hidden. Within the visible pair, any line whose extra is
 * empty is also hidden. Pressing Up shows the interstitial and finishes the activity.
 */
package renrator.wikipubg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Hienthi_Info_NongNgam extends AppCompatActivity {

    /**
     * imhinhitem receives the "Link" image and imhinh the "Linkhinh" image.
     */
    ImageView imhinh, imhinhitem;
    /**
     * Each attribute has two TextViews, one per language, and exactly one of each pair is set to
     * GONE in onCreate.
     */
    TextView tvtenitem, tv_title_tongquan, tv_nongngam_capacity, tv_nongngam_attachmentable, tv_nongngam_thuoctinh1, tv_nongngam_thuoctinh2, tv_nongngam_thuoctinh1_vi, tv_nongngam_thuoctinh2_vi, tv_summary_nongngam;
    Toolbar toolbar_info;
    ScrollView scv_nongngam;
    AdView maAdView_info_nongngam;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hienthi_info_nongngam);

        toolbar_info = findViewById(R.id.toolbar);
        MobileAds.initialize(Hienthi_Info_NongNgam.this, getResources().getString(R.string.inter_chitiet_nongngam));
        mInterstitialAd = new InterstitialAd(Hienthi_Info_NongNgam.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_chitietphukien));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){

            }
            public void onAdClosed(){

            }
        });
        MobileAds.initialize(Hienthi_Info_NongNgam.this, getResources().getString(R.string.banner_chitietnongngam));
        maAdView_info_nongngam = findViewById(R.id.adView_info_nongngam);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_info_nongngam.loadAd(adRequest);


        imhinh = findViewById(R.id.imv_displayingame);
        imhinhitem = findViewById(R.id.imhinhitem);
        tv_nongngam_capacity = findViewById(R.id.tv_nongngam_capacity);
        tv_nongngam_attachmentable = findViewById(R.id.tv_nongngam_attachmentable);
        tv_nongngam_thuoctinh1 = findViewById(R.id.tv_nongngam_thuoctinh1);
        tv_nongngam_thuoctinh2 = findViewById(R.id.tv_nongngam_thuoctinh2);
        tv_nongngam_thuoctinh1_vi = findViewById(R.id.tv_nongngam_thuoctinh1_vi);
        tv_nongngam_thuoctinh2_vi = findViewById(R.id.tv_nongngam_thuoctinh2_vi);
        tv_summary_nongngam = findViewById(R.id.tv_summary_nongngam);
        tvtenitem = findViewById(R.id.tvtenitem);
        tv_title_tongquan = findViewById(R.id.tv_title_tongquan);

        scv_nongngam = findViewById(R.id.scv_nongngam);

        // The scroll offset is the image view's current top position; the scroll is requested
        // before any content is set.
        scv_nongngam.smoothScrollBy(0, imhinhitem.getTop());

        setSupportActionBar(toolbar_info);

        Intent intent = getIntent();
        Glide.with(this).load(intent.getStringExtra("Link")).into(imhinhitem);
        Glide.with(this).load(intent.getStringExtra("Linkhinh")).into(imhinh);
        tvtenitem.setText(intent.getStringExtra("Ten"));
        // The title and name always use "Ten", whatever the locale.
        setTitle(getResources().getString(R.string.details_weapon) + " " + intent.getStringExtra("Ten"));


        // The locale test is true unless the locale string is "vi_VN" or "vi", ignoring case; in
        // that case the "_Vi" views are hidden and the plain attributes are shown.
        if (!getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") && !getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
        {
            tv_nongngam_thuoctinh1_vi.setVisibility(View.GONE);
            tv_nongngam_thuoctinh2_vi.setVisibility(View.GONE);

            // The Intent must supply "Thuoctinh1" and "Thuoctinh2", even if empty. getStringExtra
            // returns null for a missing key, and length() would then throw a
            // NullPointerException. For example, an empty "Thuoctinh1" hides its line, while "abc"
            // is displayed.
            if (intent.getStringExtra("Thuoctinh1").length() == 0)
            {
                tv_nongngam_thuoctinh1.setVisibility(View.GONE);
            }
            else
            {
                tv_nongngam_thuoctinh1.setText(intent.getStringExtra("Thuoctinh1"));
            }
            if (intent.getStringExtra("Thuoctinh2").length() == 0)
            {
                tv_nongngam_thuoctinh2.setVisibility(View.GONE);
            }
            else
            {
                tv_nongngam_thuoctinh2.setText(intent.getStringExtra("Thuoctinh2"));
            }
            tv_summary_nongngam.setText(intent.getStringExtra("History_En"));
        }
        else
        {
            // The Vietnamese branch mirrors the English one. equalsIgnoreCase("") matches only the
            // empty string, and a missing "Thuoctinh1_Vi" or "Thuoctinh2_Vi" extra would throw in
            // the same way.
            tv_nongngam_thuoctinh1.setVisibility(View.GONE);
            tv_nongngam_thuoctinh2.setVisibility(View.GONE);
            if (intent.getStringExtra("Thuoctinh1_Vi").equalsIgnoreCase(""))
            {
                tv_nongngam_thuoctinh1_vi.setVisibility(View.GONE);
            }
            else
            {
                tv_nongngam_thuoctinh1_vi.setText(intent.getStringExtra("Thuoctinh1_Vi"));
            }

            if (intent.getStringExtra("Thuoctinh2_Vi").equalsIgnoreCase(""))
            {
                tv_nongngam_thuoctinh2_vi.setVisibility(View.GONE);
            }
            else
            {
                tv_nongngam_thuoctinh2_vi.setText(intent.getStringExtra("Thuoctinh2_Vi"));
            }

            tv_summary_nongngam.setText(intent.getStringExtra("History_Vi"));
        }

        // Capacity and the attachment line are set after the branch and appear in every locale,
        // each as a resource label, a space and the extra.
        tv_nongngam_capacity.setText(getResources().getString(R.string.phukien_capacity) + " " +  intent.getStringExtra("Capacity"));
        tv_nongngam_attachmentable.setText(getResources().getString(R.string.phukien_attchmentable) + " " + intent.getStringExtra("Vukhi"));

        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow shows the interstitial and finishes the activity; all items are then
        // passed to the superclass.
        if (item.getItemId() == android.R.id.home)
        {
            mInterstitialAd.show();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
