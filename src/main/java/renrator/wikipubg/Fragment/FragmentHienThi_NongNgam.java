/*
 * Shows a grid of NongNgam records from the "Nongngam" database node, with a banner ad and two
 * collapsible text sections, summary and guide. onCreateView inflates the layout, loads the ad,
 * starts both sections expanded and wires paired toggle clicks. It then registers a child listener
 * that appends each record to a captured list and rebinds an expanded grid. A grid click copies
 * the tapped record's eleven fields into extras for Hienthi_Info_NongNgam. onDestroyView removes
 * the listener using the same path.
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

import renrator.wikipubg.Adapter.AdapterHienThi_NongNgam;
import renrator.wikipubg.Class.PhuKien.NongNgam;
import renrator.wikipubg.Hienthi_Info_NongNgam;
import renrator.wikipubg.R;

import java.util.ArrayList;

/**
 * All view setup and the database subscription happen in onCreateView. The only teardown is
 * removing the database listener in onDestroyView.
 */
public class FragmentHienThi_NongNgam extends Fragment {
    /**
     * Null until the first child arrives. It is replaced on every added child.
     */
    AdapterHienThi_NongNgam adapter = null;
    ExpandableHeightGridView gr_hienthi_nongngam;
    DatabaseReference mData;
    /**
     * Stored so onDestroyView can remove this exact registration.
     */
    ChildEventListener mListener;
    AdView maAdView_nongngam;
    /**
     * Two sections, each with a _tru control, a _cong control and a text view. Exactly one of the
     * two controls is visible at a time, and the text shows together with _tru.
     */
    TextView tv_tdsummary_nongngam_tru, tv_tdsummary_nongngam_cong, tv_sumary_nongngam, tv_tdguide_nongngam_tru, tv_tdguide_nongngam_cong, tv_guide_nongngam;

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_phukien_nongngam, container, false);
        // Final so the anonymous listeners can share it. Append-only, so grid positions index into
        // it directly.
        final ArrayList<NongNgam> manghinhanh_nongngam = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();

        maAdView_nongngam = view.findViewById(R.id.adView_nongngam);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_nongngam.loadAd(adRequest);

        gr_hienthi_nongngam = view.findViewById(R.id.gr_hienthi_nongngam);
        tv_sumary_nongngam = view.findViewById(R.id.tv_summary_nongngam);
        tv_tdsummary_nongngam_cong = view.findViewById(R.id.tv_tdsummary_nongngam_cong);
        tv_tdsummary_nongngam_tru = view.findViewById(R.id.tv_tdsummary_nongngam_tru);
        tv_guide_nongngam = view.findViewById(R.id.tv_guide_nongngam);
        tv_tdguide_nongngam_cong = view.findViewById(R.id.tv_tdguide_nongngam_cong);
        tv_tdguide_nongngam_tru = view.findViewById(R.id.tv_tdguide_nongngam_tru);
        // Starting state: both texts showing, each _tru visible and each _cong gone.
        tv_tdsummary_nongngam_tru.setVisibility(View.VISIBLE);
        tv_sumary_nongngam.setVisibility(View.VISIBLE);
        tv_tdsummary_nongngam_cong.setVisibility(View.GONE);
        tv_tdguide_nongngam_tru.setVisibility(View.VISIBLE);
        tv_guide_nongngam.setVisibility(View.VISIBLE);
        tv_tdguide_nongngam_cong.setVisibility(View.GONE);

        // Collapses the summary. GONE removes the text from the layout and swaps which control is
        // showing.
        tv_tdsummary_nongngam_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_nongngam_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_nongngam_tru.setVisibility(View.GONE);
                tv_sumary_nongngam.setVisibility(View.GONE);
            }
        });
        // Expands the summary again, restoring the starting visibility of all three views.
        tv_tdsummary_nongngam_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_nongngam_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_nongngam_cong.setVisibility(View.GONE);
                tv_sumary_nongngam.setVisibility(View.VISIBLE);
            }
        });
        // Collapses the guide in the same way as the summary.
        tv_tdguide_nongngam_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_nongngam_cong.setVisibility(View.VISIBLE);
                tv_tdguide_nongngam_tru.setVisibility(View.GONE);
                tv_guide_nongngam.setVisibility(View.GONE);
            }
        });
        // Expands the guide, restoring its starting state.
        tv_tdguide_nongngam_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_nongngam_tru.setVisibility(View.VISIBLE);
                tv_tdguide_nongngam_cong.setVisibility(View.GONE);
                tv_guide_nongngam.setVisibility(View.VISIBLE);
            }
        });

        // Delivers every existing child of "Nongngam" first, then each new one. The returned
        // listener is saved for removal.
        mListener = mData.child("Nongngam").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                NongNgam nongngam = dataSnapshot.getValue(NongNgam.class);
                // Copies the eleven mapped fields into a new NongNgam. The argument order must
                // follow that constructor's parameter order, starting with Capacity and ending
                // with Vukhi.
                manghinhanh_nongngam.add(new NongNgam(nongngam.Capacity, nongngam.History_En, nongngam.History_Vi, nongngam.Link, nongngam.Linkhinh, nongngam.Ten, nongngam.Thuoctinh1, nongngam.Thuoctinh2, nongngam.Thuoctinh1_Vi, nongngam.Thuoctinh2_Vi, nongngam.Vukhi));

                // Built over the whole shared list each time. After the fourth child arrives, the
                // fourth adapter shows four cells.
                adapter = new AdapterHienThi_NongNgam(getActivity(), R.layout.custom_layout_hienthiphukien_nongngam, manghinhanh_nongngam);
                gr_hienthi_nongngam.setAdapter(adapter);
                // Expanded mode makes the grid measure its full content height instead of
                // scrolling within a fixed height, so every row is laid out.
                gr_hienthi_nongngam.setExpanded(true);
                adapter.notifyDataSetChanged();
            }

            // This callback and those below are empty. The list grows through onChildAdded only,
            // and edits, removals, moves and cancellation leave it as is.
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
        // position refers to the same list the adapter displays, so it selects the tapped record.
        gr_hienthi_nongngam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each extra is keyed by the record's field name, including both attribute fields
                // and their _Vi versions.
                Intent iten = new Intent(getActivity(), Hienthi_Info_NongNgam.class);
                iten.putExtra("Capacity", manghinhanh_nongngam.get(position).Capacity);
                iten.putExtra("History_En", manghinhanh_nongngam.get(position).History_En);
                iten.putExtra("History_Vi", manghinhanh_nongngam.get(position).History_Vi);
                iten.putExtra("Link", manghinhanh_nongngam.get(position).Link);
                iten.putExtra("Linkhinh", manghinhanh_nongngam.get(position).Linkhinh);
                iten.putExtra("Ten", manghinhanh_nongngam.get(position).Ten);
                iten.putExtra("Thuoctinh1", manghinhanh_nongngam.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2", manghinhanh_nongngam.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh1_Vi", manghinhanh_nongngam.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi", manghinhanh_nongngam.get(position).Thuoctinh2_Vi);
                iten.putExtra("Vukhi", manghinhanh_nongngam.get(position).Vukhi);
                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must match the "Nongngam" path and listener used at registration. Otherwise the
        // callbacks keep rebinding a grid that no longer exists.
        mData.child("Nongngam").removeEventListener(mListener);
    }
}
