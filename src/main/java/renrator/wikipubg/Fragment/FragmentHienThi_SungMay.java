/*
 * Shows the weapon records stored under the "Sungmay" child of the Firebase Realtime Database in a
 * grid, along with two collapsible text sections and a banner ad. onCreateView inflates the
 * layout, finds the views and sets their starting visibility. It then registers a child listener
 * whose onChildAdded decodes each record, appends it to a local list and rebinds the grid to that
 * list. The grid's item click handler reads the same list and copies the tapped record's fields
 * into an Intent that opens Hienthi_Info_VuKhi. onDestroyView detaches the listener registered in
 * onCreateView, so the two calls bracket the view's lifetime.
 */
package renrator.wikipubg.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightGridView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import renrator.wikipubg.Adapter.AdapterHienThi_SungMay;
import renrator.wikipubg.Class.Vukhi_sungong.SungMay;
import renrator.wikipubg.Hienthi_Info_VuKhi;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_SungMay extends Fragment {

    AdView maAdView_sungmay;
    TextView tv_sumary_sungmay, tv_guide_sungmay;
    TextView tv_tdguide_sungmay_cong, tv_tdguide_sungmay_tru;
    TextView tv_tdsummary_sungmay_cong, tv_tdsummary_sungmay_tru;
    ExpandableHeightGridView gr_hienthi_sungmay;
    /**
     * Stays null until the first child arrives. After that, each onChildAdded replaces it with a
     * new adapter built over the same list.
     */
    AdapterHienThi_SungMay adapter = null;
    /**
     * mData holds the database root and mListener holds the registered callback. onDestroyView
     * needs both to remove that exact listener from the "Sungmay" path.
     */
    DatabaseReference mData;
    ChildEventListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_sungmay, container, false);
        // Declared final so the anonymous listeners can capture it. The database callback writes
        // to this list and the item click handler reads it, so grid position i is list index i.
        final ArrayList<SungMay> manghinhanh_sungmay = new ArrayList<>();

        mData = FirebaseDatabase.getInstance().getReference();

        gr_hienthi_sungmay = view.findViewById(R.id.gr_hienthi_sungmay);
        tv_sumary_sungmay = view.findViewById(R.id.tv_summary_sungmay);
        tv_tdsummary_sungmay_cong = view.findViewById(R.id.tv_tdsummary_sungmay_cong);
        tv_tdsummary_sungmay_tru = view.findViewById(R.id.tv_tdsummary_sungmay_tru);
        tv_guide_sungmay = view.findViewById(R.id.tv_guide_sungmay);
        tv_tdguide_sungmay_cong = view.findViewById(R.id.tv_tdguide_sungmay_cong);
        tv_tdguide_sungmay_tru = view.findViewById(R.id.tv_tdguide_sungmay_tru);

        // Starting state: each section shows its text and its "tru" toggle, and hides its "cong"
        // toggle. The click handlers below swap the pair, so only one toggle of each pair is
        // visible at a time.
        tv_tdsummary_sungmay_tru.setVisibility(View.VISIBLE);
        tv_sumary_sungmay.setVisibility(View.VISIBLE);
        tv_tdsummary_sungmay_cong.setVisibility(View.GONE);

        tv_tdguide_sungmay_tru.setVisibility(View.VISIBLE);
        tv_guide_sungmay.setVisibility(View.VISIBLE);
        tv_tdguide_sungmay_cong.setVisibility(View.GONE);

        maAdView_sungmay = view.findViewById(R.id.adView_sungmay);
        // A default request with no extra targeting is built and loaded as soon as the view
        // exists.
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_sungmay.loadAd(adRequest);

        // Collapse: hides the summary text and puts the "cong" toggle in place of this one.
        tv_tdsummary_sungmay_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_sungmay_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_sungmay_tru.setVisibility(View.GONE);
                tv_sumary_sungmay.setVisibility(View.GONE);
            }
        });
        // Expand: returns the summary section to the starting state set above.
        tv_tdsummary_sungmay_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_sungmay_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_sungmay_cong.setVisibility(View.GONE);
                tv_sumary_sungmay.setVisibility(View.VISIBLE);
            }
        });

        // Uses the same collapse and expand pairing for the guide section.
        tv_tdguide_sungmay_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_sungmay_cong.setVisibility(View.VISIBLE);
                tv_tdguide_sungmay_tru.setVisibility(View.GONE);
                tv_guide_sungmay.setVisibility(View.GONE);
            }
        });
        tv_tdguide_sungmay_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_sungmay_tru.setVisibility(View.VISIBLE);
                tv_tdguide_sungmay_cong.setVisibility(View.GONE);
                tv_guide_sungmay.setVisibility(View.VISIBLE);
            }
        });

        // addChildEventListener returns the listener it is given, and that reference is kept for
        // removal later. Firebase calls onChildAdded once for each existing child, then again for
        // each child added while the listener is attached.
        mListener = mData.child("Sungmay").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Fills a SungMay from the snapshot by matching field names. A new SungMay is then
                // built from those eleven fields and appended, so list order follows the order in
                // which children arrive.
                SungMay sungmay_ds = dataSnapshot.getValue(SungMay.class);
                manghinhanh_sungmay.add(new SungMay(sungmay_ds.Ten, sungmay_ds.Link, sungmay_ds.Dame, sungmay_ds.Ammo
                        , sungmay_ds.Attachment, sungmay_ds.Firerate, sungmay_ds.Magazine, sungmay_ds.Range, sungmay_ds.Stability, sungmay_ds.History_En, sungmay_ds.History_Vi));

                // Every added child builds and sets a fresh adapter over the whole list. For
                // example, after three children the grid has been rebound three times and shows
                // three items. setExpanded(true) sizes the grid to all its rows rather than
                // letting it scroll inside its parent.
                adapter = new AdapterHienThi_SungMay(getActivity(), R.layout.custom_layout_hienthisungmay, manghinhanh_sungmay);
                gr_hienthi_sungmay.setAdapter(adapter);
                gr_hienthi_sungmay.setExpanded(true);
                adapter.notifyDataSetChanged();
            }

            // Changes, removals, moves and cancellation do nothing here, so the list only grows
            // while the view exists.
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

        // Extras use the same keys as the SungMay field names, plus "Ten_Vi", which is filled from
        // Ten.
        gr_hienthi_sungmay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int i, long l) {
                Intent iten = new Intent(getActivity(), Hienthi_Info_VuKhi.class);
                iten.putExtra("Ten", manghinhanh_sungmay.get(i).Ten);
                iten.putExtra("Ten_Vi", manghinhanh_sungmay.get(i).Ten);
                iten.putExtra("Link", manghinhanh_sungmay.get(i).Link);

                iten.putExtra("Dame", manghinhanh_sungmay.get(i).Dame);
                iten.putExtra("Ammo", manghinhanh_sungmay.get(i).Ammo);
                iten.putExtra("Attachment", manghinhanh_sungmay.get(i).Attachment);
                iten.putExtra("Firerate", manghinhanh_sungmay.get(i).Firerate);
                iten.putExtra("Magazine", manghinhanh_sungmay.get(i).Magazine);
                iten.putExtra("Range", manghinhanh_sungmay.get(i).Range);
                iten.putExtra("Stability", manghinhanh_sungmay.get(i).Stability);
                iten.putExtra("History_En", manghinhanh_sungmay.get(i).History_En);
                iten.putExtra("History_Vi", manghinhanh_sungmay.get(i).History_Vi);
                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener from the same path it was added to, so no later onChildAdded
        // reaches this list or grid after the view is destroyed.
        mData.child("Sungmay").removeEventListener(mListener);
    }
}
