/*
 * Shows the children of the "Sungtieulien" node of the Firebase Realtime Database as a grid, under
 * two text sections (a summary and a guide) that the user can collapse and expand, plus a banner
 * ad. onCreateView inflates the layout and sets both sections to expanded. It then wires the
 * toggles and attaches a child listener that fills a local list, which both the grid adapter and
 * the item-click handler read. Tapping a cell starts Hienthi_Info_VuKhi with that entry's fields
 * as extras. onDestroyView detaches the listener through the same child path it was added on.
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

import renrator.wikipubg.Adapter.AdapterHienThi_SungTieuLien;
import renrator.wikipubg.Class.Vukhi_sungong.SungTieuLien;
import renrator.wikipubg.Hienthi_Info_VuKhi;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_SungTieuLien extends Fragment {
    /**
     * Each section has a body text and a pair of toggle views, one named with tru and one with
     * cong. The click handlers keep exactly one view of each pair visible.
     */
    TextView tv_sumary_sungtieulien, tv_guide_sungtieulien, tv_tdsummary_sungtieulien_tru, tv_tdsummary_sungtieulien_cong, tv_tdguide_sungtieulien_tru, tv_tdguide_sungtieulien_cong;
    ExpandableHeightGridView gr_hienthi_sungtieulien;
    /**
     * Replaced on every child that arrives, so it stays null until the first onChildAdded.
     */
    AdapterHienThi_SungTieuLien adapter = null;
    /**
     * Held so onDestroyView can detach the listener registered in onCreateView; both fields are
     * set only once onCreateView has run.
     */
    DatabaseReference mData;
    ChildEventListener mListener;
    AdView maAdView_sungtieulien;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_sungtieulien, container, false);
        // Final so the anonymous listeners can share it. A new list is made with each view, so a
        // recreated view starts empty and refills as Firebase delivers the children again.
        final ArrayList<SungTieuLien> manghinhanh_sungtieulien = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();
        tv_sumary_sungtieulien = view.findViewById(R.id.tv_summary_sungtieulien);
        tv_tdsummary_sungtieulien_cong = view.findViewById(R.id.tv_tdsummary_sungtieulien_cong);
        tv_tdsummary_sungtieulien_tru = view.findViewById((R.id.tv_tdsummary_sungtieulien_tru));
        tv_guide_sungtieulien = view.findViewById(R.id.tv_guide_sungtieulien);
        tv_tdguide_sungtieulien_cong = view.findViewById(R.id.tv_tdguide_sungtieulien_cong);
        tv_tdguide_sungtieulien_tru = view.findViewById(R.id.tv_tdguide_sungtieulien_tru);

        // Initial state is expanded for both sections: the body and its tru control are visible,
        // and the cong control is gone.
        tv_tdsummary_sungtieulien_tru.setVisibility(View.VISIBLE);
        tv_tdsummary_sungtieulien_cong.setVisibility(View.GONE);
        tv_sumary_sungtieulien.setVisibility(View.VISIBLE);
        tv_tdguide_sungtieulien_tru.setVisibility(View.VISIBLE);
        tv_guide_sungtieulien.setVisibility(View.VISIBLE);
        tv_tdguide_sungtieulien_cong.setVisibility(View.GONE);

        maAdView_sungtieulien = view.findViewById(R.id.adView_sungtieulien);
        AdRequest adRequest = new AdRequest.Builder().
                build();
        // loadAd starts the request asynchronously; no AdListener is set, so this fragment does
        // not observe success or failure.
        maAdView_sungtieulien.loadAd(adRequest);

        // Collapse: hides the summary and swaps the tru control for the cong control. The next
        // handler undoes the same three changes, so repeated taps alternate cleanly.
        tv_tdsummary_sungtieulien_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_sungtieulien_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_sungtieulien_tru.setVisibility(View.GONE);
                tv_sumary_sungtieulien.setVisibility(View.GONE);
            }
        });

        tv_tdsummary_sungtieulien_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_sungtieulien_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_sungtieulien_cong.setVisibility(View.GONE);
                tv_sumary_sungtieulien.setVisibility(View.VISIBLE);
            }
        });

        // Same collapse and expand pair for the guide, independent of the summary's state.
        tv_tdguide_sungtieulien_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_sungtieulien_cong.setVisibility(View.VISIBLE);
                tv_tdguide_sungtieulien_tru.setVisibility(View.GONE);
                tv_guide_sungtieulien.setVisibility(View.GONE);
            }
        });

        tv_tdguide_sungtieulien_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_sungtieulien_tru.setVisibility(View.VISIBLE);
                tv_tdguide_sungtieulien_cong.setVisibility(View.GONE);
                tv_guide_sungtieulien.setVisibility(View.VISIBLE);
            }
        });

        gr_hienthi_sungtieulien = view.findViewById(R.id.gr_hienthi_sungtieulien);
        // Firebase calls onChildAdded once for each existing child and again for each child added
        // later, on the main thread. The list therefore grows by one entry per callback, in
        // delivery order.
        mListener = mData.child("Sungtieulien").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Maps the snapshot onto SungTieuLien, then builds a new instance from its eleven
                // fields and appends it to the shared list.
                SungTieuLien sungtieulien = dataSnapshot.getValue(SungTieuLien.class);
                manghinhanh_sungtieulien.add(new SungTieuLien(sungtieulien.Ten, sungtieulien.Link, sungtieulien.Dame, sungtieulien.Ammo, sungtieulien.Attachment, sungtieulien.Firerate, sungtieulien.Magazine, sungtieulien.Range, sungtieulien.Stability, sungtieulien.History_En, sungtieulien.History_Vi));
                // A new adapter over the same list is built and set on every child, so after three
                // children the grid has been rebound three times. The list is what carries the
                // accumulated entries.
                adapter = new AdapterHienThi_SungTieuLien(getActivity(), R.layout.custom_layout_hienthisungtieulien, manghinhanh_sungtieulien);
                gr_hienthi_sungtieulien.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // Changes, removals and moves are ignored, so server edits appear only when the view
            // is recreated and the list is refilled.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            // A cancelled read leaves the grid with whatever entries had already arrived.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // position indexes the same list the adapter was built over, so the tapped cell and the
        // entry read here match. Each field goes out under its own key, and "Ten_Vi" carries the
        // Ten value.
        gr_hienthi_sungtieulien.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent iten = new Intent(getActivity(), Hienthi_Info_VuKhi.class);
                iten.putExtra("Ten", manghinhanh_sungtieulien.get(position).Ten);
                iten.putExtra("Ten_Vi", manghinhanh_sungtieulien.get(position).Ten);
                iten.putExtra("Link", manghinhanh_sungtieulien.get(position).Link);
                iten.putExtra("Dame", manghinhanh_sungtieulien.get(position).Dame);
                iten.putExtra("Ammo", manghinhanh_sungtieulien.get(position).Ammo);
                iten.putExtra("Attachment", manghinhanh_sungtieulien.get(position).Attachment);
                iten.putExtra("Firerate", manghinhanh_sungtieulien.get(position).Firerate);
                iten.putExtra("Magazine", manghinhanh_sungtieulien.get(position).Magazine);
                iten.putExtra("Range", manghinhanh_sungtieulien.get(position).Range);
                iten.putExtra("Stability", manghinhanh_sungtieulien.get(position).Stability);
                iten.putExtra("History_En", manghinhanh_sungtieulien.get(position).History_En);
                iten.putExtra("History_Vi", manghinhanh_sungtieulien.get(position).History_Vi);

                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener on the same child path stops callbacks from touching a destroyed
        // view. A new listener is attached when onCreateView runs again.
        mData.child("Sungtieulien").removeEventListener(mListener);
    }
}
