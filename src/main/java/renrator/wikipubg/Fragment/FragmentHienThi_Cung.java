/*
 * Shows a grid of weapon records read from the database node "Cung", with collapsible summary and
 * guide sections and a banner ad. onCreateView wires the views and attaches a child listener that
 * appends each record to a list and rebinds the grid. It also sets an item click that passes the
 * tapped record's fields to Hienthi_Info_VuKhi. That list is shared by the listener and the click
 * handler. onDestroyView detaches the listener kept in mListener, so onCreateView must run first.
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

import renrator.wikipubg.Adapter.AdapterHienThi_Cung;
import renrator.wikipubg.Class.Vukhi_sungong.Cung;
import renrator.wikipubg.Hienthi_Info_VuKhi;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_Cung extends Fragment {

    DatabaseReference mData;
    /**
     * This is kept so onDestroyView can remove exactly the listener registered in onCreateView.
     */
    ChildEventListener mListener;
    ExpandableHeightGridView gr_hienthi_cung;
    TextView tv_sumary_cung;
    TextView tv_tdsummary_cung_cong;
    TextView tv_tdsummary_cung_tru;
    /**
     * The adapter is replaced on each added child, so it is null until the first record arrives.
     */
    AdapterHienThi_Cung adapter=null;
    TextView tv_guide_cung;
    TextView tv_tdguide_cung_cong;
    TextView tv_tdguide_cung_tru;
    AdView maAdView_cung;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_cung,container,false);
        // The list is final so the anonymous listeners can capture it. It is the one backing list
        // for the adapter and the click lookups, and a new empty list is made each time the view
        // is created.
        final ArrayList<Cung> manghinhanh_cung= new ArrayList<Cung>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_cung= view.findViewById(R.id.gr_hienthi_cung);
        tv_sumary_cung= view.findViewById(R.id.tv_summary_cung);
        tv_tdsummary_cung_cong= view.findViewById(R.id.tv_tdsummary_cung_cong);
        tv_tdsummary_cung_tru= view.findViewById(R.id.tv_tdsummary_cung_tru);
        tv_guide_cung= view.findViewById(R.id.tv_guide_cung);
        tv_tdguide_cung_cong= view.findViewById(R.id.tv_tdguide_cung_cong);
        tv_tdguide_cung_tru= view.findViewById(R.id.tv_tdguide_cung_tru);
        // Both sections start expanded, with the "tru" toggle showing and the "cong" toggle
        // hidden. Each click handler swaps the pair so exactly one toggle is visible.
        tv_tdsummary_cung_tru.setVisibility(View.VISIBLE);
        tv_sumary_cung.setVisibility(View.VISIBLE);
        tv_tdsummary_cung_cong.setVisibility(View.GONE);
        tv_tdguide_cung_tru.setVisibility(View.VISIBLE);
        tv_guide_cung.setVisibility(View.VISIBLE);
        tv_tdguide_cung_cong.setVisibility(View.GONE);

        maAdView_cung = view.findViewById(R.id.adView_cung);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_cung.loadAd(adRequest);

        // Collapsing the summary hides its text and shows "cong" in place of "tru".
        tv_tdsummary_cung_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_cung_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_cung_tru.setVisibility(View.GONE);
                tv_sumary_cung.setVisibility(View.GONE);
            }
        });
        // Expanding undoes the collapse by showing the text and "tru" again.
        tv_tdsummary_cung_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_cung_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_cung_cong.setVisibility(View.GONE);
                tv_sumary_cung.setVisibility(View.VISIBLE);
            }
        });
        // The guide toggles work the same way, separately from the summary toggles.
        tv_tdguide_cung_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_cung_cong.setVisibility(View.VISIBLE);
                tv_tdguide_cung_tru.setVisibility(View.GONE);
                tv_guide_cung.setVisibility(View.GONE);
            }
        });
        tv_tdguide_cung_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_cung_tru.setVisibility(View.VISIBLE);
                tv_tdguide_cung_cong.setVisibility(View.GONE);
                tv_guide_cung.setVisibility(View.VISIBLE);
            }
        });
        // This runs once for each existing child after attaching and then for each new one. The
        // other events leave the list unchanged, so it only grows while the view lives.
        mListener = mData.child("Cung").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Cung cung= dataSnapshot.getValue(Cung.class);
                // The record is rebuilt field by field from the deserialized snapshot before it is
                // appended.
                manghinhanh_cung.add(new Cung(cung.Ten,cung.Ten_Vi,cung.Link,cung.Dame,cung.Ammo,cung.Attachment,cung.Firerate,cung.Magazine,cung.Range,cung.Stability,cung.History_En,cung.History_Vi));
                // A fresh adapter over the whole list is set on every addition. After the fifth
                // record, for example, the grid holds an adapter showing five items.
                adapter= new AdapterHienThi_Cung(getActivity(),R.layout.custom_layout_hienthicung,manghinhanh_cung);
                gr_hienthi_cung.setAdapter(adapter);
                // This switches the grid to its expanded-height mode on every rebind, a call the
                // other grids here do not make.
                gr_hienthi_cung.setExpanded(true);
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
        gr_hienthi_cung.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes manghinhanh_cung because the grid's adapter wraps that same
                // list. Each of the twelve fields is sent as a separate extra under its field
                // name.
                Intent iten = new Intent(getActivity(),Hienthi_Info_VuKhi.class);
                iten.putExtra("Ten",manghinhanh_cung.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_cung.get(position).Ten_Vi);
                iten.putExtra("Link",manghinhanh_cung.get(position).Link);
                iten.putExtra("Dame",manghinhanh_cung.get(position).Dame);
                iten.putExtra("Ammo",manghinhanh_cung.get(position).Ammo);
                iten.putExtra("Attachment",manghinhanh_cung.get(position).Attachment);
                iten.putExtra("Firerate",manghinhanh_cung.get(position).Firerate);
                iten.putExtra("Magazine",manghinhanh_cung.get(position).Magazine);
                iten.putExtra("Range",manghinhanh_cung.get(position).Range);
                iten.putExtra("Stability",manghinhanh_cung.get(position).Stability);
                iten.putExtra("History_En",manghinhanh_cung.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_cung.get(position).History_Vi);
                startActivity(iten);

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching from the same "Cung" path stops later callbacks from appending to the list or
        // rebinding a grid that no longer exists.
        mData.child("Cung").removeEventListener(mListener);
    }
}
