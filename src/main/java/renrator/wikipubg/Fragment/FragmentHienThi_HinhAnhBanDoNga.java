/*
 * Shows one of six zoomable map images in a single screen, with a radio group choosing which image
 * is visible and a banner ad loaded alongside. When the view is created it binds its views and
 * picks a Vietnamese or English image set from the device locale. Glide then loads each image
 * asynchronously into its own PhotoView. The six views share one field, mascale, which each view's
 * zoom listener overwrites. The radio listener reads that field back when another map is selected,
 * so the zoom level carries over between maps.
 */
package renrator.wikipubg.Fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import renrator.wikipubg.R;

import java.util.Locale;

public class FragmentHienThi_HinhAnhBanDoNga extends Fragment{
    PhotoView ptv_bando;
    RadioGroup rd_group_map;
    AdView adView_hinhanhbandonga;
    /**
     * Only map_default is used beyond its lookup: it is checked at startup so the radio group
     * opens on the default map.
     */
    RadioButton map_default,map_tilelootcao, map_tileloottrungbinh,map_nhieuphuongtien, map_diemcocano, map_nhaconhieusung;
    /**
     * One PhotoView per map image; exactly one of them is VISIBLE at a time, and the others stay
     * INVISIBLE.
     */
    PhotoView ptv_map_default,ptv_map_tilelootcao, ptv_map_tileloottrungbinh,ptv_map_diemcoxe,ptv_map_diemcocano,ptv_map_nhaconhieusung;
    /**
     * Absolute zoom of whichever map view was last scaled, shared by all six views. It starts at
     * 1, so switching maps before any pinch applies scale 1, clamped to the target view's range.
     */
    float mascale =1;
    /**
     * Binds the views, starts image loading and wires zoom tracking and map switching. Every view
     * looked up here must exist in the layout, or the calls below fail on null.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.layout_hienthi_hinhanhbandonga,container,false);
        ptv_bando= view.findViewById(R.id.photo_view);
        rd_group_map= view.findViewById(R.id.rd_group_map);
        adView_hinhanhbandonga=view.findViewById(R.id.adView_hinhanhbandonga);
        // The ad request is built with default settings and loaded as soon as the view exists,
        // independent of the map images.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView_hinhanhbandonga.loadAd(adRequest);
        map_default=view.findViewById(R.id.map_default);
        // The default button is checked here, before the radio listener is attached further down,
        // so no change callback fires for it. The matching initial visibility is set explicitly
        // after the images are queued.
        map_default.setChecked(true);
        map_tilelootcao=view.findViewById(R.id.map_tilelootcao);
        map_tileloottrungbinh=view.findViewById(R.id.map_tileloottrungbinh);
        map_nhieuphuongtien=view.findViewById(R.id.map_nhieuphuongtien);
        map_diemcocano=view.findViewById(R.id.map_diemcocano);
        map_nhaconhieusung=view.findViewById(R.id.map_nhaconhieusung);
        ptv_map_default=view.findViewById(R.id.ptv_map_default);
        ptv_map_tilelootcao=view.findViewById(R.id.ptv_map_tilelootcao);
        ptv_map_tileloottrungbinh=view.findViewById(R.id.ptv_map_tileloottrungbinh);
        ptv_map_diemcoxe=view.findViewById(R.id.ptv_map_diemcoxe);
        ptv_map_diemcocano=view.findViewById(R.id.ptv_map_diemcocano);
        ptv_map_nhaconhieusung=view.findViewById(R.id.ptv_map_nhasungnhieu);
        // The comparison is case-insensitive on the locale's display-language name. Only a default
        // locale whose display language matches the Vietnamese name gets the _vi images; every
        // other locale, including one whose display-language name is empty, falls to the _en
        // branch.
        if(Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("Tiếng Việt")){
            // Each call queues an asynchronous load into its own view, so the images may arrive
            // after onCreateView has returned and the listeners are in place.
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_default_vi.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_default);
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_tilelootcao_vi.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_tilelootcao);
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_tileloottrungbinh_vi.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_tileloottrungbinh);
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_diemcoxe_vi.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_diemcoxe);
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_diemcocano_vi.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_diemcocano);
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_nhaconhieusung_vi.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_nhaconhieusung);
        }else{
            // The English set targets the same six views in the same order as the Vietnamese set;
            // only the file suffix differs.
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_default_en.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_default);
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_tilelootcao_en.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_tilelootcao);
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_tileloottrungbinh_en.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_tileloottrungbinh);
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_diemcoxe_en.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_diemcoxe);
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_diemcocano_en.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_diemcocano);
            Glide.with(getActivity()).load("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/map%2Fmap_nhaconhieusung_en.png?alt=media&token=YOUR_DOWNLOAD_TOKEN").into(ptv_map_nhaconhieusung);
        }
        // This mirrors the state the radio group starts in: the default map is shown and the rest
        // are hidden. INVISIBLE, unlike GONE, keeps the hidden views in layout.
        ptv_map_default.setVisibility(View.VISIBLE);
        ptv_map_tilelootcao.setVisibility(View.INVISIBLE);
        ptv_map_tileloottrungbinh.setVisibility(View.INVISIBLE);
        ptv_map_diemcoxe.setVisibility(View.INVISIBLE);
        ptv_map_diemcocano.setVisibility(View.INVISIBLE);
        ptv_map_nhaconhieusung.setVisibility(View.INVISIBLE);
        // Remember the last zoom level so it can be carried over when switching maps
        ptv_map_default.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                // getScale() gives the view's total zoom, not the per-gesture scaleFactor step
                // passed to this callback. That total is what can be re-applied to another view
                // with setScale.
                mascale=ptv_map_default.getScale();
            }
        });
        ptv_map_tilelootcao.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                // Same bookkeeping for this view. Every map writes to the one shared field, so the
                // last view zoomed decides the value.
                mascale=ptv_map_tilelootcao.getScale();
            }
        });
        ptv_map_tileloottrungbinh.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                // Each listener reads its own view's scale, so a pinch on any map overwrites
                // mascale for all of them.
                mascale=ptv_map_tileloottrungbinh.getScale();
            }
        });
        ptv_map_diemcoxe.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                // This view is the one shown for the map_nhieuphuongtien button, so zoom recorded
                // here carries over when leaving that selection.
                mascale=ptv_map_diemcoxe.getScale();
            }
        });
        ptv_map_diemcocano.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                // The listener is registered on this view even while it is hidden; in practice
                // updates come from whichever map is visible and being pinched.
                mascale=ptv_map_diemcocano.getScale();
            }
        });
        ptv_map_nhaconhieusung.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                // Last of the six listeners; together they keep mascale equal to the most recent
                // zoom of any map.
                mascale=ptv_map_nhaconhieusung.getScale();
            }
        });
        // Show the selected map and apply the remembered zoom, clamped to its scale range
        rd_group_map.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Each case shows one view, hides the other five, then applies mascale to the
                // newly shown view. An id matching no case, such as -1 when the group is cleared,
                // changes nothing.
                switch (checkedId){
                    case R.id.map_default:
                        ptv_map_default.setVisibility(View.VISIBLE);
                        ptv_map_tilelootcao.setVisibility(View.INVISIBLE);
                        ptv_map_tileloottrungbinh.setVisibility(View.INVISIBLE);
                        ptv_map_diemcoxe.setVisibility(View.INVISIBLE);
                        ptv_map_diemcocano.setVisibility(View.INVISIBLE);
                        ptv_map_nhaconhieusung.setVisibility(View.INVISIBLE);
                        // The value is clamped to this view's own range before applying. With a
                        // range of 1 to 3, a stored 3.5 becomes 3, a stored 0.8 becomes 1, and 2.0
                        // is applied as is. The bounds themselves are passed at the edges, so
                        // equality also takes the first two branches.
                        if(mascale>=ptv_map_default.getMaximumScale()){
                            ptv_map_default.setScale(ptv_map_default.getMaximumScale());
                        }else if(mascale<=ptv_map_default.getMinimumScale()){
                            ptv_map_default.setScale(ptv_map_default.getMinimumScale());
                        }else{
                            ptv_map_default.setScale(mascale);
                        }
                        break;
                    case R.id.map_tilelootcao:
                        ptv_map_default.setVisibility(View.INVISIBLE);
                        ptv_map_tilelootcao.setVisibility(View.VISIBLE);
                        ptv_map_tileloottrungbinh.setVisibility(View.INVISIBLE);
                        ptv_map_diemcoxe.setVisibility(View.INVISIBLE);
                        ptv_map_diemcocano.setVisibility(View.INVISIBLE);
                        ptv_map_nhaconhieusung.setVisibility(View.INVISIBLE);
                        // Same clamp as the default case, but checked against this view's own
                        // minimum and maximum, so views with different scale ranges each stay
                        // within bounds.
                        if(mascale>=ptv_map_tilelootcao.getMaximumScale()){
                            ptv_map_tilelootcao.setScale(ptv_map_tilelootcao.getMaximumScale());
                        }else if(mascale<=ptv_map_tilelootcao.getMinimumScale()){
                            ptv_map_tilelootcao.setScale(ptv_map_tilelootcao.getMinimumScale());
                        }else{
                            ptv_map_tilelootcao.setScale(mascale);
                        }
                        break;
                    case R.id.map_tileloottrungbinh:
                        ptv_map_default.setVisibility(View.INVISIBLE);
                        ptv_map_tilelootcao.setVisibility(View.INVISIBLE);
                        ptv_map_tileloottrungbinh.setVisibility(View.VISIBLE);
                        ptv_map_diemcoxe.setVisibility(View.INVISIBLE);
                        ptv_map_diemcocano.setVisibility(View.INVISIBLE);
                        ptv_map_nhaconhieusung.setVisibility(View.INVISIBLE);
                        // The clamp only touches the view being shown; hidden views keep whatever
                        // scale they last had.
                        if(mascale>=ptv_map_tileloottrungbinh.getMaximumScale()){
                            ptv_map_tileloottrungbinh.setScale(ptv_map_tileloottrungbinh.getMaximumScale());
                        }else if(mascale<=ptv_map_tileloottrungbinh.getMinimumScale()){
                            ptv_map_tileloottrungbinh.setScale(ptv_map_tileloottrungbinh.getMinimumScale());
                        }else{
                            ptv_map_tileloottrungbinh.setScale(mascale);
                        }
                        break;
                    // The map_nhieuphuongtien button shows ptv_map_diemcoxe; the radio id and the
                    // view name differ, so keep this pairing when adding or renaming maps.
                    case R.id.map_nhieuphuongtien:
                        ptv_map_default.setVisibility(View.INVISIBLE);
                        ptv_map_tilelootcao.setVisibility(View.INVISIBLE);
                        ptv_map_tileloottrungbinh.setVisibility(View.INVISIBLE);
                        ptv_map_diemcoxe.setVisibility(View.VISIBLE);
                        ptv_map_diemcocano.setVisibility(View.INVISIBLE);
                        ptv_map_nhaconhieusung.setVisibility(View.INVISIBLE);
                        // Clamping here uses ptv_map_diemcoxe's range, the view this button shows.
                        if(mascale>=ptv_map_diemcoxe.getMaximumScale()){
                            ptv_map_diemcoxe.setScale(ptv_map_diemcoxe.getMaximumScale());
                        }else if(mascale<=ptv_map_diemcoxe.getMinimumScale()){
                            ptv_map_diemcoxe.setScale(ptv_map_diemcoxe.getMinimumScale());
                        }else{
                            ptv_map_diemcoxe.setScale(mascale);
                        }
                        break;
                    case R.id.map_diemcocano:
                        ptv_map_default.setVisibility(View.INVISIBLE);
                        ptv_map_tilelootcao.setVisibility(View.INVISIBLE);
                        ptv_map_tileloottrungbinh.setVisibility(View.INVISIBLE);
                        ptv_map_diemcoxe.setVisibility(View.INVISIBLE);
                        ptv_map_diemcocano.setVisibility(View.VISIBLE);
                        ptv_map_nhaconhieusung.setVisibility(View.INVISIBLE);
                        // This case follows the same pattern: the matching view is made visible
                        // first, then scaled, so the zoom lands on the view the user now sees.
                        if(mascale>=ptv_map_diemcocano.getMaximumScale()){
                            ptv_map_diemcocano.setScale(ptv_map_diemcocano.getMaximumScale());
                        }else if(mascale<=ptv_map_diemcocano.getMinimumScale()){
                            ptv_map_diemcocano.setScale(ptv_map_diemcocano.getMinimumScale());
                        }else{
                            ptv_map_diemcocano.setScale(mascale);
                        }
                        break;
                    case R.id.map_nhaconhieusung:
                        ptv_map_default.setVisibility(View.INVISIBLE);
                        ptv_map_tilelootcao.setVisibility(View.INVISIBLE);
                        ptv_map_tileloottrungbinh.setVisibility(View.INVISIBLE);
                        ptv_map_diemcoxe.setVisibility(View.INVISIBLE);
                        ptv_map_diemcocano.setVisibility(View.INVISIBLE);
                        ptv_map_nhaconhieusung.setVisibility(View.VISIBLE);
                        // Last case; its view id in the layout is ptv_map_nhasungnhieu, though the
                        // field name differs.
                        if(mascale>=ptv_map_nhaconhieusung.getMaximumScale()){
                            ptv_map_nhaconhieusung.setScale(ptv_map_nhaconhieusung.getMaximumScale());
                        }else if(mascale<=ptv_map_nhaconhieusung.getMinimumScale()){
                            ptv_map_nhaconhieusung.setScale(ptv_map_nhaconhieusung.getMinimumScale());
                        }else{
                            ptv_map_nhaconhieusung.setScale(mascale);
                        }
                        break;
                }
            }
        });
        // The inflated view is returned with its listeners attached and the image loads still
        // pending.
        return view;
    }
}
