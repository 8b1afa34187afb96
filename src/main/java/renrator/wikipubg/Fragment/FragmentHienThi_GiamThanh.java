/*
 * Shows the records under the "Giamthanh" child of the Firebase Realtime Database in a grid, with
 * a banner ad and two collapsible text sections, and opens Hienthi_Info_PhuKien with the tapped
 * record. onCreateView looks up the views, sets both sections to expanded and attaches click
 * handlers that toggle each section. It then registers a child listener that appends records to a
 * shared list and rebinds the grid, and sets an item click handler that reads that same list by
 * position. onDestroyView detaches the listener registered here.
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

import renrator.wikipubg.Adapter.AdapterHienThi_GiamThanh;
import renrator.wikipubg.Class.PhuKien.GiamThanh;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_GiamThanh extends Fragment {

    ExpandableHeightGridView gr_hienthi_giamthanh;
    /**
     * Kept as fields so onDestroyView can remove the exact listener registered in onCreateView.
     */
    DatabaseReference mData;
    ChildEventListener mListener;
    AdapterHienThi_GiamThanh adapter = null;
    AdView maAdView_giamthanh;
    /**
     * Each section is a body text view plus a pair of headers, "tru" and "cong". Exactly one
     * header of a pair is shown at a time, and the body is visible whenever its "tru" header is.
     */
    TextView tv_sumary_giamthanh, tv_tdsummary_giamthanh_cong, tv_tdsummary_giamthanh_tru;
    TextView tv_guide_giamthanh, tv_tdguide_giamthanh_cong, tv_tdguide_giamthanh_tru;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_phukien_giamthanh, container, false);
        maAdView_giamthanh = view.findViewById(R.id.adView_giamthanh);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_giamthanh.loadAd(adRequest);
        // Final so the listeners can capture it. Grid position n and list index n refer to the
        // same record because the adapter is built over this list.
        final ArrayList<GiamThanh> manghinhanh_giamthanh = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_giamthanh = view.findViewById(R.id.gr_hienthi_giamthanh);
        tv_sumary_giamthanh = view.findViewById(R.id.tv_summary_giamthanh);
        tv_tdsummary_giamthanh_cong = view.findViewById(R.id.tv_tdsummary_giamthanh_cong);
        tv_tdsummary_giamthanh_tru = view.findViewById(R.id.tv_tdsummary_giamthanh_tru);
        tv_guide_giamthanh = view.findViewById(R.id.tv_guide_giamthanh);
        tv_tdguide_giamthanh_cong = view.findViewById(R.id.tv_tdguide_giamthanh_cong);
        tv_tdguide_giamthanh_tru = view.findViewById(R.id.tv_tdguide_giamthanh_tru);
        // Start state: both bodies and their "tru" headers shown, both "cong" headers hidden. The
        // click handlers depend on this, since each one hides the header that was tapped and shows
        // its partner, without checking the current state.
        tv_tdsummary_giamthanh_tru.setVisibility(View.VISIBLE);
        tv_sumary_giamthanh.setVisibility(View.VISIBLE);
        tv_tdsummary_giamthanh_cong.setVisibility(View.GONE);
        tv_tdguide_giamthanh_tru.setVisibility(View.VISIBLE);
        tv_guide_giamthanh.setVisibility(View.VISIBLE);
        tv_tdguide_giamthanh_cong.setVisibility(View.GONE);
        // The "tru" headers collapse their section, the "cong" headers expand it again
        tv_tdsummary_giamthanh_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping the summary "tru" header shows "cong" and hides "tru" and
                // the body. Tapping "cong" then reverses all three, returning to the start state.
                tv_tdsummary_giamthanh_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_giamthanh_tru.setVisibility(View.GONE);
                tv_sumary_giamthanh.setVisibility(View.GONE);
            }
        });
        tv_tdsummary_giamthanh_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_giamthanh_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_giamthanh_cong.setVisibility(View.GONE);
                tv_sumary_giamthanh.setVisibility(View.VISIBLE);
            }
        });
        // The guide section repeats the same toggle independently; the summary and guide pairs
        // share no views or state.
        tv_tdguide_giamthanh_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_giamthanh_cong.setVisibility(View.VISIBLE);
                tv_tdguide_giamthanh_tru.setVisibility(View.GONE);
                tv_guide_giamthanh.setVisibility(View.GONE);
            }
        });
        tv_tdguide_giamthanh_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_giamthanh_tru.setVisibility(View.VISIBLE);
                tv_tdguide_giamthanh_cong.setVisibility(View.GONE);
                tv_guide_giamthanh.setVisibility(View.VISIBLE);
            }
        });
        // The child key "Giamthanh" must match the path used in onDestroyView, or the removal
        // there will not find this listener.
        mListener = mData.child("Giamthanh").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                GiamThanh giamthanh = dataSnapshot.getValue(GiamThanh.class);
                // Thirteen deserialized fields are passed positionally to a new GiamThanh, so
                // their order here must match that constructor's parameter order.
                manghinhanh_giamthanh.add(new GiamThanh(giamthanh.Capacity, giamthanh.History_En, giamthanh.History_Vi, giamthanh.Link, giamthanh.Ten, giamthanh.Ten_Vi, giamthanh.Thuoctinh1, giamthanh.Thuoctinh2, giamthanh.Thuoctinh3, giamthanh.Thuoctinh1_Vi, giamthanh.Thuoctinh2_Vi, giamthanh.Thuoctinh3_Vi, giamthanh.Vukhi));
                // The grid is rebound to a fresh adapter over the whole list after each addition,
                // so it always shows every record received so far.
                adapter = new AdapterHienThi_GiamThanh(getActivity(), R.layout.custom_layout_hienthiphukien_giamthanh, manghinhanh_giamthanh);
                gr_hienthi_giamthanh.setAdapter(adapter);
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

        gr_hienthi_giamthanh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each field of the tapped record is sent as its own extra keyed by its field
                // name, which are the keys Hienthi_Info_PhuKien reads.
                Intent iten = new Intent(getActivity(), Hienthi_Info_PhuKien.class);
                iten.putExtra("Capacity", manghinhanh_giamthanh.get(position).Capacity);
                iten.putExtra("History_En", manghinhanh_giamthanh.get(position).History_En);
                iten.putExtra("History_Vi", manghinhanh_giamthanh.get(position).History_Vi);
                iten.putExtra("Link", manghinhanh_giamthanh.get(position).Link);
                iten.putExtra("Ten", manghinhanh_giamthanh.get(position).Ten);
                iten.putExtra("Ten_Vi", manghinhanh_giamthanh.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1", manghinhanh_giamthanh.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2", manghinhanh_giamthanh.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3", manghinhanh_giamthanh.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi", manghinhanh_giamthanh.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi", manghinhanh_giamthanh.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi", manghinhanh_giamthanh.get(position).Thuoctinh3_Vi);
                iten.putExtra("Vukhi", manghinhanh_giamthanh.get(position).Vukhi);
                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches with the same path and stored listener, so later additions no longer touch the
        // destroyed grid or call getActivity for it.
        mData.child("Giamthanh").removeEventListener(mListener);
    }
}
