/*
 * Presents one entry with four images and two labelled attributes, all taken from the launching
 * Intent. onCreate requests an interstitial and a banner ad and binds four ImageViews and four
 * TextViews. It picks the name and summary extras by locale, writes the "Chongoi" and "Tocdo"
 * values with localized labels, and loads "Link" through "Link4" with Glide. Pressing Up shows the
 * interstitial created in onCreate and then finishes the activity.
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

public class Hienthi_ChiTiet_PhuongTienDiChuyen extends AppCompatActivity {
    Toolbar toolbar_info;
    TextView tv_tenphuongtiendichuyen, tv_summary_phuongtiendichuyen, tv_phuongtiendichuyen_chongoi, tv_phuongtiendichuyen_tocdo;
    ImageView imv_link, imv_link2, imv_link3, imv_link4;
    AdView maAdView_info_phuongtiendichuyen;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hienthi_chitiet_phuongtiendichuyen);
        toolbar_info = findViewById(R.id.toolbar);
        MobileAds.initialize(Hienthi_ChiTiet_PhuongTienDiChuyen.this, getResources().getString(R.string.inter_chitietphuongtiendichuyen));
        mInterstitialAd = new InterstitialAd(Hienthi_ChiTiet_PhuongTienDiChuyen.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_chitietphukien));
        // The interstitial starts loading here; the only later use is show() in
        // onOptionsItemSelected.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
            }
            public void onAdClosed(){
            }
        });

        // The banner's initialize call uses a different string resource from the interstitial one
        // at the top of onCreate.
        MobileAds.initialize(Hienthi_ChiTiet_PhuongTienDiChuyen.this, getResources().getString(R.string.banner_chitietphuongtiendichuyen));

        maAdView_info_phuongtiendichuyen = findViewById(R.id.adView_info_phuongtiendichuyen);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_info_phuongtiendichuyen.loadAd(adRequest);

        // The first image goes into the view with id imhinhitem, and Link2 to Link4 go into
        // imv_hinhtronggame2 to imv_hinhtronggame4, in that order.
        imv_link = findViewById(R.id.imhinhitem);
        imv_link2 = findViewById(R.id.imv_hinhtronggame2);
        imv_link3 = findViewById(R.id.imv_hinhtronggame3);
        imv_link4 = findViewById(R.id.imv_hinhtronggame4);
        tv_tenphuongtiendichuyen = findViewById(R.id.tv_tenphuongtiendichuyen);
        tv_summary_phuongtiendichuyen = findViewById(R.id.tv_summary_phuongtiendichuyen);
        tv_phuongtiendichuyen_chongoi = findViewById(R.id.tv_phuongtiendichuyen_chongoi);
        tv_phuongtiendichuyen_tocdo = findViewById(R.id.tv_phuongtiendichuyen_tocdo);

        setSupportActionBar(toolbar_info);
        Intent intent = getIntent();
        // The locale decides only which name and summary extras are read. The test passes for any
        // locale except one whose string is "vi_VN" or "vi" ignoring case; for example, "en_GB"
        // reads "Ten" and "History_En".
        if (!getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi_VN") && !getResources().getConfiguration().locale.toString().equalsIgnoreCase("vi"))
        {
            setTitle(getResources().getString(R.string.details_weapon) + " " + intent.getStringExtra("Ten"));
            tv_tenphuongtiendichuyen.setText(intent.getStringExtra("Ten"));
            // The label comes from string resources and the value from the extra, joined by a
            // space; if "Chongoi" were "4", the text would be the chongoi label followed by " 4".
            tv_phuongtiendichuyen_chongoi.setText(getResources().getString(R.string.chongoi) + " " + intent.getStringExtra("Chongoi"));
            tv_phuongtiendichuyen_tocdo.setText(getResources().getString(R.string.tocdo) + " " + intent.getStringExtra("Tocdo"));
            tv_summary_phuongtiendichuyen.setText(intent.getStringExtra("History_En"));
        }
        else
        {
            setTitle(getResources().getString(R.string.details_weapon) + " " + intent.getStringExtra("Ten_Vi"));
            tv_tenphuongtiendichuyen.setText(intent.getStringExtra("Ten_Vi"));
            tv_summary_phuongtiendichuyen.setText(intent.getStringExtra("History_Vi"));
            // Both branches read the same "Chongoi" and "Tocdo" extras; only their labels follow
            // the app's resource locale.
            tv_phuongtiendichuyen_chongoi.setText(getResources().getString(R.string.chongoi) + " " + intent.getStringExtra("Chongoi"));
            tv_phuongtiendichuyen_tocdo.setText(getResources().getString(R.string.tocdo) + " " + intent.getStringExtra("Tocdo"));
        }
        // Each of the four Glide loads is independent and asynchronous, so the images can appear
        // in any order.
        Glide.with(this).load(intent.getStringExtra("Link")).into(imv_link);
        Glide.with(this).load(intent.getStringExtra("Link2")).into(imv_link2);
        Glide.with(this).load(intent.getStringExtra("Link3")).into(imv_link3);
        Glide.with(this).load(intent.getStringExtra("Link4")).into(imv_link4);

        // Up-navigation is configured only when an action bar exists.
        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow triggers the ad and finish(); the superclass result is returned for
        // every item either way.
        if (item.getItemId() == android.R.id.home)
        {
            mInterstitialAd.show();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
