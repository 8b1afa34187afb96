/*
 * Shows the detail screen for one accessory item, built entirely from string extras of the
 * launching Intent, with a banner ad and an interstitial ad. onCreate loads both ads and binds the
 * views. It then uses the current locale to choose Vietnamese or English extras for the name,
 * three optional attribute lines and the summary. Capacity, compatible weapons and the image come
 * from the same extras in either language. The interstitial loaded here is shown later in
 * onOptionsItemSelected, when the user presses Up, just before the screen closes.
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

public class Hienthi_Info_PhuKien extends AppCompatActivity {

    Toolbar toolbar_info;
    ImageView imhinhitem;
    /**
     * The three plain attribute views carry English text and the three _vi views carry Vietnamese
     * text; onCreate hides one whole set, so at most three attribute lines appear.
     */
    TextView tvtenitem,tv_summary_phukien,
            tv_phukien_capacity,
            tv_phukien_attachmentable,
            tv_phukien_thuoctinh1,
            tv_phukien_thuoctinh2,
            tv_phukien_thuoctinh3,
            tv_phukien_thuoctinh1_vi,
            tv_phukien_thuoctinh2_vi,
            tv_phukien_thuoctinh3_vi,
            tv_title_tongquan;

    ScrollView scr_phukien;
    AdView maAdView_info_phukien;
    /**
     * Loaded once in onCreate and shown only from onOptionsItemSelected when Up is pressed.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hienthi_info_phukienkhacnongngam);
        toolbar_info=findViewById(R.id.toolbar);

        // Loading starts as the screen opens so the ad can be ready by the time
        // onOptionsItemSelected calls show(); both listener callbacks are empty, so load and close
        // events change nothing here.
        MobileAds.initialize(this,getResources().getString(R.string.inter_chitietphukien));
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_chitietphukien));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

            }
            public void onAdClosed() {

            }
        });

        MobileAds.initialize(this,getResources().getString(R.string.banner_chitietphukien));
        maAdView_info_phukien=findViewById(R.id.adView_info_phukien);
        AdRequest adRequest= new AdRequest.Builder().build();
        maAdView_info_phukien.loadAd(adRequest);
        imhinhitem=findViewById(R.id.imhinhitem);
        tv_phukien_capacity=findViewById(R.id.tv_phukien_capacity);
        tv_phukien_attachmentable=findViewById(R.id.tv_phukien_attachmentable);
        tv_phukien_thuoctinh1=findViewById(R.id.tv_phukien_thuoctinh1);
        tv_phukien_thuoctinh2=findViewById(R.id.tv_phukien_thuoctinh2);
        tv_phukien_thuoctinh3=findViewById(R.id.tv_phukien_thuoctinh3);
        tv_phukien_thuoctinh1_vi=findViewById(R.id.tv_phukien_thuoctinh1_vi);
        tv_phukien_thuoctinh2_vi=findViewById(R.id.tv_phukien_thuoctinh2_vi);
        tv_phukien_thuoctinh3_vi=findViewById(R.id.tv_phukien_thuoctinh3_vi);
        tv_summary_phukien=findViewById(R.id.tv_summary_phukien);
        tvtenitem=findViewById(R.id.tvtenitem);
        tv_title_tongquan=findViewById(R.id.tv_title_tongquan);
        scr_phukien=findViewById(R.id.src_phukien);
                scr_phukien.smoothScrollBy(0,imhinhitem.getTop());

        setSupportActionBar(toolbar_info);
        final Intent intent=getIntent();

        // The locale string decides the language: "vi_VN" or "vi" in any case take this branch,
        // while for example "en_US" or "vi_US" fall through to the English branch.
        if (getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN")
                ||getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi")){
            setTitle(getResources().getString(R.string.phukien_details)+" "+intent.getStringExtra("Ten_Vi"));
            tvtenitem.setText(intent.getStringExtra("Ten_Vi"));
            // Hiding the English attribute views first means only the Vietnamese set can appear in
            // this branch.
            tv_phukien_thuoctinh1.setVisibility(View.GONE);
            tv_phukien_thuoctinh2.setVisibility(View.GONE);
            tv_phukien_thuoctinh3.setVisibility(View.GONE);
            // Each Vietnamese attribute extra must be present because it is dereferenced; an empty
            // string hides its view instead of leaving a blank line.
            if (intent.getStringExtra("Thuoctinh1_Vi").equalsIgnoreCase("")){
                tv_phukien_thuoctinh1_vi.setVisibility(View.GONE);
            }
            else {
                tv_phukien_thuoctinh1_vi.setText(intent.getStringExtra("Thuoctinh1_Vi"));
            }
            if (intent.getStringExtra("Thuoctinh2_Vi").equalsIgnoreCase("")){
                tv_phukien_thuoctinh2_vi.setVisibility(View.GONE);
            }
            else {
                tv_phukien_thuoctinh2_vi.setText(intent.getStringExtra("Thuoctinh2_Vi"));
            }
            if (intent.getStringExtra("Thuoctinh3_Vi").equalsIgnoreCase("")){
                tv_phukien_thuoctinh3_vi.setVisibility(View.GONE);
            }
            else {
                tv_phukien_thuoctinh3_vi.setText(intent.getStringExtra("Thuoctinh3_Vi"));
            }
            tv_summary_phukien.setText(intent.getStringExtra("History_Vi"));
        }
        else {
            setTitle(getResources().getString(R.string.phukien_details)+" "+intent.getStringExtra("Ten"));
            tvtenitem.setText(intent.getStringExtra("Ten"));
            // Mirror of the Vietnamese branch: the _vi views are hidden, and the length()==0
            // checks below are the same empty test as equalsIgnoreCase("") above.
            tv_phukien_thuoctinh1_vi.setVisibility(View.GONE);
            tv_phukien_thuoctinh2_vi.setVisibility(View.GONE);
            tv_phukien_thuoctinh3_vi.setVisibility(View.GONE);
            if (intent.getStringExtra("Thuoctinh1").length()==0){
                tv_phukien_thuoctinh1.setVisibility(View.GONE);
            }else {
                tv_phukien_thuoctinh1.setText(intent.getStringExtra("Thuoctinh1"));
            }
            if (intent.getStringExtra("Thuoctinh2").length()==0){
                tv_phukien_thuoctinh2.setVisibility(View.GONE);
            }
            else {
                tv_phukien_thuoctinh2.setText(intent.getStringExtra("Thuoctinh2"));
            }
            if (intent.getStringExtra("Thuoctinh3").length()==0){
                tv_phukien_thuoctinh3.setVisibility(View.GONE);
            }
            else {
                tv_phukien_thuoctinh3.setText(intent.getStringExtra("Thuoctinh3"));
            }
            tv_summary_phukien.setText(intent.getStringExtra("History_En"));
        }

        // Capacity is always shown as the localized label, a space, then the raw extra, so a label
        // L and a Capacity extra of "30" give "L 30".
        tv_phukien_capacity.setText(getResources().getString(R.string.phukien_capacity)+" "+intent.getStringExtra("Capacity"));
        // The compatible-weapons line appears only for a non-empty Vukhi extra, again formatted as
        // label, space, value; VISIBLE is set explicitly in that case.
        if (intent.getStringExtra("Vukhi").length()==0){
            tv_phukien_attachmentable.setVisibility(View.GONE);
        }
        else {
            tv_phukien_attachmentable.setVisibility(View.VISIBLE);
            tv_phukien_attachmentable.setText(getResources().getString(R.string.phukien_attchmentable)+" "+intent.getStringExtra("Vukhi"));
        }

        // Glide fetches the image at the Link extra asynchronously and ties the request to this
        // activity's lifecycle.
        Glide.with(this).load(intent.getStringExtra("Link")).into(imhinhitem);
        // Enabling the Up arrow is what makes android.R.id.home reach onOptionsItemSelected.
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up shows the interstitial and then finishes this screen, returning to the previous one;
        // every item, Up included, still falls through to the superclass.
        if (item.getItemId()==android.R.id.home){
            mInterstitialAd.show();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
