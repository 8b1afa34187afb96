/*
 * Shows one entry whose name, image and "Vukhi" line do not depend on the locale. onCreate
 * requests an interstitial and a banner ad and binds four TextViews and an ImageView. It sets the
 * title, name, image and second attribute from the Intent, then chooses the first attribute and
 * summary extras by locale. The interstitial field links onCreate to onOptionsItemSelected, which
 * shows the ad and finishes the activity when Up is pressed.
 */
package renrator.wikipubg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Hienthi_Info_Dan extends AppCompatActivity {
    ImageView imvhinhitem_dan;
    Toolbar toolbar_info;
    TextView tvtenitem_dan, tv_thuoctinh1_dan, tv_summary_dan, tv_thuoctinh2_dan;
    AdView maAdView_info_dan;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hienthi_info_dan);
        toolbar_info = findViewById(R.id.toolbar);
        MobileAds.initialize(Hienthi_Info_Dan.this, getResources().getString(R.string.inter_chitietdan));
        mInterstitialAd = new InterstitialAd(Hienthi_Info_Dan.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_chitietphukien));
        // The ad request starts as the screen opens, and the ad object is kept in a field for use
        // on Up.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){

            }
            public void onAdClosed(){

            }
        });

        MobileAds.initialize(Hienthi_Info_Dan.this, getResources().getString(R.string.banner_chitietdan));

        maAdView_info_dan = findViewById(R.id.adView_info_dan);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_info_dan.loadAd(adRequest);

        tvtenitem_dan = findViewById(R.id.tvtenitem_dan);
        tv_thuoctinh1_dan = findViewById(R.id.tv_thuoctinh1_dan);
        tv_thuoctinh2_dan = findViewById(R.id.tv_thuoctinh2_dan);
        tv_summary_dan = findViewById(R.id.tv_summary_dan);
        imvhinhitem_dan = findViewById(R.id.imhinhitem_dan);


        setSupportActionBar(toolbar_info);
        Intent intent = getIntent();
        // Unlike the other detail screens, the title and name always use "Ten" and never a "_Vi"
        // variant.
        setTitle(getResources().getString(R.string.details_weapon) + " " + intent.getStringExtra("Ten"));
        tvtenitem_dan.setText(intent.getStringExtra("Ten"));
        Glide.with(this).load(intent.getStringExtra("Link")).into(imvhinhitem_dan);
        // The second attribute is the thuoctinh2_dan label, a space, and the "Vukhi" extra, and it
        // is shown in every locale.
        tv_thuoctinh2_dan.setText(getResources().getString(R.string.thuoctinh2_dan) + " " +  intent.getStringExtra("Vukhi"));
        // The locale affects only the first attribute and the summary: "vi_VN" or "vi" reads
        // "Thuoctinh1_Vi" and "History_Vi", and any other locale reads "Thuoctinh1" and
        // "History_En".
        if (!getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") && !getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
        {

            tv_thuoctinh1_dan.setText(intent.getStringExtra("Thuoctinh1"));
            tv_summary_dan.setText(intent.getStringExtra("History_En"));
        }
        else
        {
            tv_thuoctinh1_dan.setText(intent.getStringExtra("Thuoctinh1_Vi"));
            tv_summary_dan.setText(intent.getStringExtra("History_Vi"));
        }

        // The Up arrow is enabled only when an action bar was installed by setSupportActionBar.
        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On Up the interstitial is shown and the activity is finished; the superclass still
        // receives every item.
        if (item.getItemId() == android.R.id.home)
        {
            mInterstitialAd.show();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
