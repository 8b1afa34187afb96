/*
 * Shows a grid of LuuDan records read from the "Luudan" node of the Firebase Realtime Database,
 * plus a banner ad and two text sections that can be collapsed and expanded. onCreateView inflates
 * the layout, sets both sections to expanded and wires their toggle clicks. It also registers a
 * child listener that appends each record to a list and rebinds the grid, and sets a grid click
 * that opens Hienthi_Info_VuKhi with the tapped record's fields. The record list is local to
 * onCreateView, and both the listener and the click handler share it. onDestroyView unregisters
 * the listener on the same path.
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

import renrator.wikipubg.Adapter.AdapterHienThi_LuuDan;
import renrator.wikipubg.Class.Vukhi_sungong.LuuDan;
import renrator.wikipubg.Hienthi_Info_VuKhi;
import renrator.wikipubg.R;

import java.util.ArrayList;

/**
 * Everything is built in onCreateView. The only other lifecycle work is removing the database
 * listener when the view is torn down.
 */
public class FragmentHienThi_LuuDan extends Fragment {
    /**
     * Stays null until the first child arrives, and is then replaced by a new adapter on every
     * added child.
     */
    AdapterHienThi_LuuDan adapter=null;
    ExpandableHeightGridView gr_hienthi_luudan;
    /**
     * These form two sections, summary and guide, each with a _tru control, a _cong control and a
     * text view. Within a section, _tru and the text are visible together while _cong is hidden,
     * or the reverse.
     */
    TextView tv_tdsummary_luudan_tru,tv_tdsummary_luudan_cong,tv_sumary_luudan,tv_tdguide_luudan_tru,tv_tdguide_luudan_cong,tv_guide_luudan;
    DatabaseReference mData;
    /**
     * Kept so onDestroyView can pass the same listener instance to removeEventListener.
     */
    ChildEventListener mListener;
    AdView maAdView_luudan;

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_luudan,container,false);
        // Final so the anonymous listeners can capture it. Items are added in arrival order, so a
        // grid position is also an index into this list.
        final ArrayList<LuuDan> manghinhanh_luudan = new ArrayList<>();

        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_luudan = view.findViewById(R.id.gr_hienthi_luudan);
        tv_sumary_luudan = view.findViewById(R.id.tv_summary_luudan);
        tv_tdsummary_luudan_cong = view.findViewById(R.id.tv_tdsummary_luudan_cong);
        tv_tdsummary_luudan_tru = view.findViewById(R.id.tv_tdsummary_luudan_tru);
        tv_guide_luudan = view.findViewById(R.id.tv_guide_luudan);
        tv_tdguide_luudan_cong = view.findViewById(R.id.tv_tdguide_luudan_cong);
        tv_tdguide_luudan_tru = view.findViewById(R.id.tv_tdguide_luudan_tru);
        // Starting state: both sections expanded, with each _tru control showing and each _cong
        // control hidden.
        tv_tdsummary_luudan_tru.setVisibility(View.VISIBLE);
        tv_sumary_luudan.setVisibility(View.VISIBLE);
        tv_tdsummary_luudan_cong.setVisibility(View.GONE);
        tv_tdguide_luudan_tru.setVisibility(View.VISIBLE);
        tv_guide_luudan.setVisibility(View.VISIBLE);
        tv_tdguide_luudan_cong.setVisibility(View.GONE);

        maAdView_luudan = view.findViewById(R.id.adView_luudan);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_luudan.loadAd(adRequest);

        // Collapses the summary. GONE rather than INVISIBLE, so the hidden text frees its layout
        // space and the _cong control takes the _tru control's place.
        tv_tdsummary_luudan_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_luudan_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_luudan_tru.setVisibility(View.GONE);
                tv_sumary_luudan.setVisibility(View.GONE);
            }
        });
        // Reverses the collapse, bringing the view pairs back to their starting state.
        tv_tdsummary_luudan_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_luudan_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_luudan_cong.setVisibility(View.GONE);
                tv_sumary_luudan.setVisibility(View.VISIBLE);
            }
        });
        // Same collapse behavior as the summary section, applied to the guide views.
        tv_tdguide_luudan_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_luudan_cong.setVisibility(View.VISIBLE);
                tv_tdguide_luudan_tru.setVisibility(View.GONE);
                tv_guide_luudan.setVisibility(View.GONE);
            }
        });
        tv_tdguide_luudan_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_luudan_tru.setVisibility(View.VISIBLE);
                tv_tdguide_luudan_cong.setVisibility(View.GONE);
                tv_guide_luudan.setVisibility(View.VISIBLE);
            }
        });

        // onChildAdded fires once for each child already under "Luudan" and again for each child
        // added later. The registration returns the listener, which is stored for removal.
        mListener = mData.child("Luudan").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // getValue maps the snapshot's keys onto LuuDan fields. The twelve fields are then
                // copied into a new LuuDan through its constructor.
                LuuDan luudan = dataSnapshot.getValue(LuuDan.class);
                manghinhanh_luudan.add(new LuuDan(luudan.Ten,luudan.Ten_Vi,luudan.Link,luudan.Dame,luudan.Ammo,luudan.Attachment,luudan.Firerate,luudan.Magazine,luudan.Range,luudan.Stability,luudan.History_En,luudan.History_Vi));

                // A fresh adapter is built over the same shared list each time. With three
                // children, three adapters are created in turn, and the last one holds all three
                // items.
                adapter = new AdapterHienThi_LuuDan(getActivity(),R.layout.custom_layout_hienthiluudan,manghinhanh_luudan);
                gr_hienthi_luudan.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // This callback and the three below are empty. After load, the list reflects only
            // additions: edits, removals, moves and cancellation leave it as it was.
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
        // position indexes the same list the adapter wraps, so it matches the tapped cell.
        gr_hienthi_luudan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each extra is keyed by the name of the field it carries, and all twelve fields
                // are passed.
                Intent iten = new Intent(getActivity(), Hienthi_Info_VuKhi.class);
                iten.putExtra("Ten",manghinhanh_luudan.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_luudan.get(position).Ten_Vi);
                iten.putExtra("Link",manghinhanh_luudan.get(position).Link);
                iten.putExtra("Dame",manghinhanh_luudan.get(position).Dame);
                iten.putExtra("Ammo",manghinhanh_luudan.get(position).Ammo);
                iten.putExtra("Attachment",manghinhanh_luudan.get(position).Attachment);
                iten.putExtra("Firerate",manghinhanh_luudan.get(position).Firerate);
                iten.putExtra("Magazine",manghinhanh_luudan.get(position).Magazine);
                iten.putExtra("Range",manghinhanh_luudan.get(position).Range);
                iten.putExtra("Stability",manghinhanh_luudan.get(position).Stability);
                iten.putExtra("History_En",manghinhanh_luudan.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_luudan.get(position).History_Vi);
                startActivity(iten);
            }
        });
        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this call, callbacks would keep arriving and rebinding a grid whose view has
        // been destroyed.
        mData.child("Luudan").removeEventListener(mListener);
    }
}
