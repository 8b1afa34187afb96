/*
 * Shows the children of the "Sungtruong" database node as a grid of VuKhi items, with collapsible
 * summary and guide texts and a banner ad above it. onCreateView binds the views and starts both
 * sections expanded. It loads the ad, wires the toggles and attaches a child listener that appends
 * each child to a local list and rebinds the grid adapter over it. The item-click handler reads
 * the same list by position to fill the extras for Hienthi_Info_VuKhi. The listener is stored in a
 * field so onDestroyView can remove it from the same child path.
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import renrator.wikipubg.Adapter.AdapterHienThi_SungTruong;
import renrator.wikipubg.Class.Vukhi_sungong.VuKhi;
import renrator.wikipubg.Hienthi_Info_VuKhi;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_SungTruong extends Fragment {
    /**
     * For each section, the tru and cong views act as a collapse and expand pair around the body
     * text (tv_sumary, tv_guide); the handlers keep one view of each pair visible.
     */
    TextView tv_tdsummary_sungtruong_cong, tv_tdsummary_sungtruong_tru, tv_tdguide_sungtruong_cong, tv_tdguide_sungtruong_tru, tv_guide, tv_sumary;
    ExpandableHeightGridView gr_hienthi_sungtruong;
    DatabaseReference mData;
    ChildEventListener mListener;
    /**
     * Replaced on each child that arrives; null until the first onChildAdded.
     */
    AdapterHienThi_SungTruong adapter = null;
    AdView maAdView_sungtruong;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_sungtruong, container, false);
        // Final so the anonymous listeners share it. Made anew with each view, so a rebuilt view
        // refills from the callbacks Firebase delivers on attach.
        final ArrayList<VuKhi> manghinhanhsungtruong = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();

        tv_tdsummary_sungtruong_tru = view.findViewById((R.id.tv_tdsummary_sungtruong_tru));
        tv_sumary = view.findViewById(R.id.tv_sumary_sungtruong);
        tv_tdsummary_sungtruong_cong = view.findViewById(R.id.tv_tdsummary_sungtruong_cong);
        tv_tdguide_sungtruong_cong = view.findViewById(R.id.tv_tdguide_sungtruong_cong);
        tv_tdguide_sungtruong_tru = view.findViewById(R.id.tv_tdguide_sungtruong_tru);
        tv_guide = view.findViewById(R.id.tv_guide_sungtruong);
        gr_hienthi_sungtruong = view.findViewById(R.id.gr_hienthi_sungtruong);


        // Both sections start expanded: the body and tru control are visible, and the cong control
        // is gone.
        tv_tdsummary_sungtruong_tru.setVisibility(View.VISIBLE);
        tv_tdsummary_sungtruong_cong.setVisibility(View.GONE);
        tv_sumary.setVisibility(View.VISIBLE);
        tv_tdguide_sungtruong_tru.setVisibility(View.VISIBLE);
        tv_tdguide_sungtruong_cong.setVisibility(View.GONE);
        tv_guide.setVisibility(View.VISIBLE);

        maAdView_sungtruong = view.findViewById(R.id.adView_sungtruong);
        AdRequest adRequest = new AdRequest.Builder().
                build();
        // The request starts before the listener below is attached; since both callbacks are
        // empty, load success and failure have no visible effect.
        maAdView_sungtruong.loadAd(adRequest);
        maAdView_sungtruong.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }
        });

        // Collapse the summary: show cong, hide tru and the body. The next handler reverses all
        // three, so the pair stays mutually exclusive.
        tv_tdsummary_sungtruong_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_sungtruong_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_sungtruong_tru.setVisibility(View.GONE);
                tv_sumary.setVisibility(View.GONE);
            }
        });

        tv_tdsummary_sungtruong_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_sungtruong_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_sungtruong_cong.setVisibility(View.GONE);
                tv_sumary.setVisibility(View.VISIBLE);
            }
        });

        // The guide has its own toggle pair, so either section can be collapsed without affecting
        // the other.
        tv_tdguide_sungtruong_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_sungtruong_cong.setVisibility(View.VISIBLE);
                tv_tdguide_sungtruong_tru.setVisibility(View.GONE);
                tv_guide.setVisibility(View.GONE);
            }
        });

        tv_tdguide_sungtruong_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_sungtruong_tru.setVisibility(View.VISIBLE);
                tv_tdguide_sungtruong_cong.setVisibility(View.GONE);
                tv_guide.setVisibility(View.VISIBLE);
            }
        });
        // onChildAdded runs once for every child already under Sungtruong and for each later
        // addition, so the list grows one VuKhi per callback in delivery order.
        mListener = mData.child("Sungtruong").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                VuKhi vukhi = dataSnapshot.getValue(VuKhi.class);
                // Builds a new VuKhi from the eleven fields of the deserialized one and appends
                // it. The list, not the adapter, holds the accumulated entries.
                manghinhanhsungtruong.add(new VuKhi(vukhi.Ten, vukhi.Link, vukhi.Dame, vukhi.Ammo, vukhi.Attachment, vukhi.Firerate, vukhi.Magazine, vukhi.Range, vukhi.Stability, vukhi.History_En, vukhi.History_Vi));
                // Every child gets a new adapter over the same list, so with five children the
                // grid is rebound five times, each time showing the list so far.
                adapter = new AdapterHienThi_SungTruong(getActivity(), R.layout.custom_layout_hienthivukhi, manghinhanhsungtruong);
                gr_hienthi_sungtruong.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // Updates, removals and moves do nothing, so the list only grows while the view lives.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            // If the read is cancelled, the grid keeps the entries already added and nothing is
            // shown to the user.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // The tapped position is an index into the list the adapter wraps. The twelve extras copy
        // that entry's fields, with "Ten_Vi" set from Ten.
        gr_hienthi_sungtruong.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent iten = new Intent(getActivity(), Hienthi_Info_VuKhi.class);
                iten.putExtra("Ten", manghinhanhsungtruong.get(position).Ten);
                iten.putExtra("Ten_Vi", manghinhanhsungtruong.get(position).Ten);
                iten.putExtra("Link", manghinhanhsungtruong.get(position).Link);
                iten.putExtra("Dame", manghinhanhsungtruong.get(position).Dame);
                iten.putExtra("Ammo", manghinhanhsungtruong.get(position).Ammo);
                iten.putExtra("Attachment", manghinhanhsungtruong.get(position).Attachment);
                iten.putExtra("Firerate", manghinhanhsungtruong.get(position).Firerate);
                iten.putExtra("Magazine", manghinhanhsungtruong.get(position).Magazine);
                iten.putExtra("Range", manghinhanhsungtruong.get(position).Range);
                iten.putExtra("Stability", manghinhanhsungtruong.get(position).Stability);
                iten.putExtra("History_En", manghinhanhsungtruong.get(position).History_En);
                iten.putExtra("History_Vi", manghinhanhsungtruong.get(position).History_Vi);

                startActivity(iten);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listener from "Sungtruong" so callbacks stop once the view is gone; a new
        // one is attached on the next onCreateView.
        mData.child("Sungtruong").removeEventListener(mListener);
    }
}
