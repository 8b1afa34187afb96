/*
 * Shows a grid of weapon records read from the database node "Canchien", with two collapsible text
 * sections and a banner ad. onCreateView wires the views and attaches a child listener that
 * appends each arriving record to a list and rebinds the grid to it. It also sets an item click
 * that sends the chosen record's fields to Hienthi_Info_VuKhi. The list is shared by the listener
 * and the click handler, so grid positions index it directly. onDestroyView detaches the listener
 * and relies on onCreateView having set mData and mListener.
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

import renrator.wikipubg.Adapter.AdapterHienThi_CanChien;
import renrator.wikipubg.Class.Vukhi_sungong.CanChien;
import renrator.wikipubg.Hienthi_Info_VuKhi;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_CanChien extends Fragment {

    DatabaseReference mData;
    /**
     * This is the handle returned by addChildEventListener, kept so onDestroyView can detach the
     * same listener.
     */
    ChildEventListener mListener;
    ExpandableHeightGridView gr_hienthi_canchien;
    TextView tv_sumary_canchien;
    TextView tv_tdsummary_canchien_cong;
    TextView tv_tdsummary_canchien_tru;
    TextView tv_guide_canchien;
    TextView tv_tdguide_canchien_cong;
    TextView tv_tdguide_canchien_tru;
    /**
     * A new adapter is created on every added child, so this stays null until the first record
     * arrives.
     */
    AdapterHienThi_CanChien adapter=null;
    AdView maAdView_canchien;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_canchien,container,false);
        // The list is final so the anonymous listeners can capture it. It is the single backing
        // list for the adapter and for click lookups, and each onCreateView makes a new one, so a
        // recreated view starts empty and is refilled from the database.
        final ArrayList<CanChien> manghinhanh_canchien= new ArrayList<CanChien>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_canchien= view.findViewById(R.id.gr_hienthi_canchien);
        tv_sumary_canchien= view.findViewById(R.id.tv_summary_canchien);
        tv_tdsummary_canchien_cong= view.findViewById(R.id.tv_tdsummary_canchien_cong);
        tv_tdsummary_canchien_tru= view.findViewById(R.id.tv_tdsummary_canchien_tru);
        tv_guide_canchien= view.findViewById(R.id.tv_guide_canchien);
        tv_tdguide_canchien_cong= view.findViewById(R.id.tv_tdguide_canchien_cong);
        tv_tdguide_canchien_tru= view.findViewById(R.id.tv_tdguide_canchien_tru);
        // Both sections start with their text shown, the "tru" toggle visible and the "cong"
        // toggle hidden. The handlers below keep exactly one toggle of each pair visible.
        tv_tdsummary_canchien_tru.setVisibility(View.VISIBLE);
        tv_sumary_canchien.setVisibility(View.VISIBLE);
        tv_tdsummary_canchien_cong.setVisibility(View.GONE);
        tv_tdguide_canchien_tru.setVisibility(View.VISIBLE);
        tv_guide_canchien.setVisibility(View.VISIBLE);
        tv_tdguide_canchien_cong.setVisibility(View.GONE);

        maAdView_canchien = view.findViewById(R.id.adView_canchien);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_canchien.loadAd(adRequest);

        // Collapse hides the summary text and swaps the visible toggle to "cong".
        tv_tdsummary_canchien_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_canchien_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_canchien_tru.setVisibility(View.GONE);
                tv_sumary_canchien.setVisibility(View.GONE);
            }
        });
        // Expand is the reverse of collapse: it restores the summary text and the "tru" toggle.
        tv_tdsummary_canchien_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_canchien_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_canchien_cong.setVisibility(View.GONE);
                tv_sumary_canchien.setVisibility(View.VISIBLE);
            }
        });
        // The guide section uses the same collapse/expand pair and is independent of the summary
        // section's state.
        tv_tdguide_canchien_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_canchien_cong.setVisibility(View.VISIBLE);
                tv_tdguide_canchien_tru.setVisibility(View.GONE);
                tv_guide_canchien.setVisibility(View.GONE);
            }
        });
        tv_tdguide_canchien_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_canchien_tru.setVisibility(View.VISIBLE);
                tv_tdguide_canchien_cong.setVisibility(View.GONE);
                tv_guide_canchien.setVisibility(View.VISIBLE);
            }
        });
        // The listener fires once for each existing child after attaching and again for each later
        // addition. Changes, removals, moves and cancellation leave the list as it is, so it only
        // grows while the view exists.
        mListener = mData.child("Canchien").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                CanChien canchien= dataSnapshot.getValue(CanChien.class);
                // The deserialized record is copied field by field into a new CanChien before it
                // is appended, so list order follows the order in which callbacks arrive.
                manghinhanh_canchien.add(new CanChien(canchien.Ten,canchien.Ten_Vi,canchien.Link,canchien.Dame,canchien.Ammo,canchien.Attachment,canchien.Firerate,canchien.Magazine,canchien.Range,canchien.Stability,canchien.History_En,canchien.History_Vi));
                 // Each time, a new adapter is built over the same list and set on the grid. With
                 // three records the grid is rebound three times, and the last adapter sees all
                 // three.
                 adapter= new AdapterHienThi_CanChien(getActivity(),R.layout.custom_layout_hienthicanchien,manghinhanh_canchien);
                gr_hienthi_canchien.setAdapter(adapter);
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
        gr_hienthi_canchien.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the grid whose adapter wraps manghinhanh_canchien, so it
                // indexes that list directly. Each field travels as its own extra under a string
                // key.
                Intent iten = new Intent(getActivity(),Hienthi_Info_VuKhi.class);
                iten.putExtra("Ten",manghinhanh_canchien.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_canchien.get(position).Ten_Vi);
                iten.putExtra("Link",manghinhanh_canchien.get(position).Link);
                iten.putExtra("Dame",manghinhanh_canchien.get(position).Dame);
                iten.putExtra("Ammo",manghinhanh_canchien.get(position).Ammo);
                iten.putExtra("Attachment",manghinhanh_canchien.get(position).Attachment);
                iten.putExtra("Firerate",manghinhanh_canchien.get(position).Firerate);
                iten.putExtra("Magazine",manghinhanh_canchien.get(position).Magazine);
                iten.putExtra("Range",manghinhanh_canchien.get(position).Range);
                iten.putExtra("Stability",manghinhanh_canchien.get(position).Stability);
                iten.putExtra("History_En",manghinhanh_canchien.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_canchien.get(position).History_Vi);
                startActivity(iten);

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching by the same child path stops callbacks from appending to the list or touching
        // the grid after the view is gone.
        mData.child("Canchien").removeEventListener(mListener);
    }
}
