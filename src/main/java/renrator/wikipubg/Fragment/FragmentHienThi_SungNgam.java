/*
 * Shows the weapon records stored under the "Sungngam" child of the Firebase Realtime Database in
 * a grid, with a summary section and a guide section that can each be collapsed, plus a banner ad.
 * onCreateView inflates the layout, wires the views and registers a child listener. Each
 * onChildAdded callback decodes one record, appends it to a list local to onCreateView and rebinds
 * the grid to it. The grid's click handler reads that same list to build an Intent for
 * Hienthi_Info_VuKhi. onDestroyView removes the listener kept from onCreateView, which pairs
 * registration and removal with the view's lifetime.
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

import renrator.wikipubg.Adapter.AdapterHienThi_SungNgam;
import renrator.wikipubg.Class.Vukhi_sungong.SungNgam;
import renrator.wikipubg.Hienthi_Info_VuKhi;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_SungNgam extends Fragment {
    AdView maAdView_sungngam;
    TextView tv_sumary_sungngam, tv_guide_sungngam;
    TextView tv_tdguide_sungngam_cong, tv_tdguide_sungngam_tru;
    TextView tv_tdsummary_sungngam_cong, tv_tdsummary_sungngam_tru;
    ExpandableHeightGridView gr_hienthi_sungngam;
    /**
     * Null until the first record arrives. Each added child then swaps in a new
     * AdapterHienThi_SungNgam over the shared list.
     */
    AdapterHienThi_SungNgam adapter = null;
    /**
     * The root reference and the returned listener are both kept so onDestroyView can detach the
     * listener from "Sungngam".
     */
    DatabaseReference mData;
    ChildEventListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_sungngam, container, false);
        // Final so the anonymous callbacks can capture it. The database callback appends to it and
        // the click handler indexes into it, which keeps grid positions and list indexes aligned.
        final ArrayList<SungNgam> manghinhanh_sungngam = new ArrayList<>();

        mData = FirebaseDatabase.getInstance().getReference();

        gr_hienthi_sungngam = view.findViewById(R.id.gr_hienthi_sungngam);
        tv_sumary_sungngam = view.findViewById(R.id.tv_summary_sungngam);
        tv_tdsummary_sungngam_cong = view.findViewById(R.id.tv_tdsummary_sungngam_cong);
        tv_tdsummary_sungngam_tru = view.findViewById(R.id.tv_tdsummary_sungngam_tru);
        tv_guide_sungngam = view.findViewById(R.id.tv_guide_sungnggam);
        tv_tdguide_sungngam_cong = view.findViewById(R.id.tv_tdguide_sungngam_cong);
        tv_tdguide_sungngam_tru = view.findViewById(R.id.tv_tdguide_sungngam_tru);

        // Each section starts expanded: text and "tru" toggle visible, "cong" toggle gone. The
        // click handlers flip between these two states.
        tv_tdsummary_sungngam_tru.setVisibility(View.VISIBLE);
        tv_sumary_sungngam.setVisibility(View.VISIBLE);
        tv_tdsummary_sungngam_cong.setVisibility(View.GONE);

        tv_tdguide_sungngam_tru.setVisibility(View.VISIBLE);
        tv_guide_sungngam.setVisibility(View.VISIBLE);
        tv_tdguide_sungngam_cong.setVisibility(View.GONE);

        maAdView_sungngam = view.findViewById(R.id.adView_sungngam);
        // Loads a default ad request into the banner when the view is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_sungngam.loadAd(adRequest);

        // Tapping "tru" collapses the summary: the text and this toggle hide and the "cong" toggle
        // appears.
        tv_tdsummary_sungngam_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_sungngam_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_sungngam_tru.setVisibility(View.GONE);
                tv_sumary_sungngam.setVisibility(View.GONE);
            }
        });
        // Tapping "cong" re-expands the summary back to its starting state.
        tv_tdsummary_sungngam_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_sungngam_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_sungngam_cong.setVisibility(View.GONE);
                tv_sumary_sungngam.setVisibility(View.VISIBLE);
            }
        });
        // The guide section uses the same two-toggle collapse and expand pattern.
        tv_tdguide_sungngam_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_sungngam_cong.setVisibility(View.VISIBLE);
                tv_tdguide_sungngam_tru.setVisibility(View.GONE);
                tv_guide_sungngam.setVisibility(View.GONE);
            }
        });
        tv_tdguide_sungngam_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_sungngam_tru.setVisibility(View.VISIBLE);
                tv_tdguide_sungngam_cong.setVisibility(View.GONE);
                tv_guide_sungngam.setVisibility(View.VISIBLE);
            }
        });

        // Firebase delivers one onChildAdded for each existing child of "Sungngam" and one more
        // for each child added later. The returned reference is what onDestroyView removes.
        mListener = mData.child("Sungngam").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // getValue maps the snapshot onto SungNgam by field name. Its eleven fields are
                // then copied into a new SungNgam appended at the end, so list order is arrival
                // order.
                SungNgam sungngam_ds = dataSnapshot.getValue(SungNgam.class);
                manghinhanh_sungngam.add(new SungNgam(sungngam_ds.Ten, sungngam_ds.Link, sungngam_ds.Dame, sungngam_ds.Ammo,
                        sungngam_ds.Attachment, sungngam_ds.Firerate, sungngam_ds.Magazine, sungngam_ds.Range, sungngam_ds.Stability, sungngam_ds.History_En, sungngam_ds.History_Vi));

                // Rebuilds and resets the adapter on each added child. With four children, four
                // adapters are created in turn and the last one shows all four items.
                adapter = new AdapterHienThi_SungNgam(getActivity(), R.layout.custom_layout_hienthisungngam, manghinhanh_sungngam);
                gr_hienthi_sungngam.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // The other callbacks are left empty, so edits, deletions, reordering and read
            // cancellation leave the list unchanged.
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
        // Looks up the tapped record by its position. Each extra key matches a SungNgam field
        // name, and "Ten_Vi" is filled from Ten.
        gr_hienthi_sungngam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int i, long l) {
                Intent iten = new Intent(getActivity(), Hienthi_Info_VuKhi.class);
                iten.putExtra("Ten", manghinhanh_sungngam.get(i).Ten);
                iten.putExtra("Ten_Vi", manghinhanh_sungngam.get(i).Ten);
                iten.putExtra("Link", manghinhanh_sungngam.get(i).Link);
                iten.putExtra("Dame", manghinhanh_sungngam.get(i).Dame);
                iten.putExtra("Ammo", manghinhanh_sungngam.get(i).Ammo);
                iten.putExtra("Attachment", manghinhanh_sungngam.get(i).Attachment);
                iten.putExtra("Firerate", manghinhanh_sungngam.get(i).Firerate);
                iten.putExtra("Magazine", manghinhanh_sungngam.get(i).Magazine);
                iten.putExtra("Range", manghinhanh_sungngam.get(i).Range);
                iten.putExtra("Stability", manghinhanh_sungngam.get(i).Stability);
                iten.putExtra("History_En", manghinhanh_sungngam.get(i).History_En);
                iten.putExtra("History_Vi", manghinhanh_sungngam.get(i).History_Vi);
                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listener from "Sungngam" so callbacks stop updating this fragment's list
        // and grid once its view is torn down.
        mData.child("Sungngam").removeEventListener(mListener);
    }
}
