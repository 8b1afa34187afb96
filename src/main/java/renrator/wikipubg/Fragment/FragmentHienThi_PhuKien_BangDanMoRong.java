/*
 * Shows a grid of records read from the "Bangdanmorong" node of the Firebase Realtime Database,
 * together with two collapsible text sections and a banner ad, and opens Hienthi_Info_PhuKien for
 * a tapped record. onCreateView creates one local list that the child listener and the grid's
 * click handler share. The listener appends each record and rebinds the grid, and the click
 * handler reads the same list by position. The listener is kept in mListener so that onDestroyView
 * can detach it from the same path.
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

import renrator.wikipubg.Adapter.AdapterHienThi_PhuKien_BangDanMoRong;
import renrator.wikipubg.Class.PhuKien.BangDanMoRong;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_PhuKien_BangDanMoRong extends Fragment {
    /**
     * Root reference. Attaching and detaching both go through child("Bangdanmorong"), so the path
     * string must stay identical in onCreateView and onDestroyView.
     */
    DatabaseReference mData;
    /**
     * Assigned only in onCreateView, so onDestroyView depends on that call having run first.
     */
    ChildEventListener mListener;
    /**
     * Each section has a body text and two toggle texts. The click handlers keep exactly one of
     * the two toggles visible, and which one is visible tells whether the body is shown.
     */
    TextView tv_sumary_bangdanmorong,tv_tdsummary_bangdanmorong_cong,tv_tdsummary_bangdanmorong_tru;
    TextView tv_guide_bangdanmorong,tv_tdguide_bangdanmorong_cong,tv_tdguide_bangdanmorong_tru;
    ExpandableHeightGridView gr_hienthi_bangdanmorong;
    /**
     * Replaced by a new instance on every added child rather than reused.
     */
    AdapterHienThi_PhuKien_BangDanMoRong adapter = null;
    AdView maAdView_bangdanmorong;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.layout_hienthi_phukien_bangdanmorong,container,false);

        maAdView_bangdanmorong= view.findViewById(R.id.adView_bangdanmorong);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_bangdanmorong.loadAd(adRequest);

        // A new list is made for each view creation. Firebase replays onChildAdded for every
        // existing child when the listener attaches, so a recreated view rebuilds its list from
        // empty instead of adding duplicates to an old one.
        final ArrayList<BangDanMoRong> manghinhanh_bangdanmorong=new ArrayList<>();

        mData=FirebaseDatabase.getInstance().getReference();
        gr_hienthi_bangdanmorong=view.findViewById(R.id.gr_hienthi_bangdanmorong);
        tv_sumary_bangdanmorong=view.findViewById(R.id.tv_summary_bangdanmorong);
        tv_tdsummary_bangdanmorong_cong=view.findViewById(R.id.tv_tdsummary_bangdanmorong_cong);
        tv_tdsummary_bangdanmorong_tru=view.findViewById(R.id.tv_tdsummary_bangdanmorong_tru);
        tv_guide_bangdanmorong=view.findViewById(R.id.tv_guide_bangdanmorong);
        tv_tdguide_bangdanmorong_cong=view.findViewById(R.id.tv_tdguide_bangdanmorong_cong);
        tv_tdguide_bangdanmorong_tru=view.findViewById(R.id.tv_tdguide_bangdanmorong_tru);

        // Both sections start expanded: the body and the "_tru" toggle are shown, and the "_cong"
        // toggle stays hidden until the body is collapsed.
        tv_tdsummary_bangdanmorong_tru.setVisibility(View.VISIBLE);
        tv_sumary_bangdanmorong.setVisibility(View.VISIBLE);
        tv_tdsummary_bangdanmorong_cong.setVisibility(View.GONE);

        tv_tdguide_bangdanmorong_tru.setVisibility(View.VISIBLE);
        tv_guide_bangdanmorong.setVisibility(View.VISIBLE);
        tv_tdguide_bangdanmorong_cong.setVisibility(View.GONE);

        // Collapses the summary by hiding its body and this toggle and showing the other toggle,
        // whose handler reverses the change. The guide handlers below work the same way.
        tv_tdsummary_bangdanmorong_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                tv_tdsummary_bangdanmorong_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_bangdanmorong_tru.setVisibility(View.GONE);
                tv_sumary_bangdanmorong.setVisibility(View.GONE);
            }
        });

        tv_tdsummary_bangdanmorong_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                tv_tdsummary_bangdanmorong_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_bangdanmorong_cong.setVisibility(View.GONE);
                tv_sumary_bangdanmorong.setVisibility(View.VISIBLE);
            }
        });

        tv_tdguide_bangdanmorong_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                tv_tdguide_bangdanmorong_cong.setVisibility(View.VISIBLE);
                tv_tdguide_bangdanmorong_tru.setVisibility(View.GONE);
                tv_guide_bangdanmorong.setVisibility(View.GONE);
            }
        });

        tv_tdguide_bangdanmorong_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                tv_tdguide_bangdanmorong_tru.setVisibility(View.VISIBLE);
                tv_tdguide_bangdanmorong_cong.setVisibility(View.GONE);
                tv_guide_bangdanmorong.setVisibility(View.VISIBLE);
            }
        });

        // Firebase calls onChildAdded once for each existing child on attach, then once for each
        // later addition. Example: a node with three children gives three calls, the list grows to
        // 3 entries and the grid ends with three cells.
        mListener = mData.child("Bangdanmorong").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // The snapshot is mapped onto BangDanMoRong, and its thirteen fields are passed
                // into a new instance that is appended to the shared list.
                BangDanMoRong bangdanmorong = dataSnapshot.getValue(BangDanMoRong.class);
                manghinhanh_bangdanmorong.add(new BangDanMoRong(bangdanmorong.Capacity, bangdanmorong.History_En, bangdanmorong.History_Vi, bangdanmorong.Link, bangdanmorong.Ten,
                        bangdanmorong.Ten_Vi,bangdanmorong.Thuoctinh1, bangdanmorong.Thuoctinh2,bangdanmorong.Thuoctinh3,bangdanmorong.Thuoctinh1_Vi,
                        bangdanmorong.Thuoctinh2_Vi,bangdanmorong.Thuoctinh3_Vi,bangdanmorong.Vukhi));

                // A new adapter over the same list is set on every call, so the grid always shows
                // the whole list received so far.
                adapter = new AdapterHienThi_PhuKien_BangDanMoRong((getActivity()), R.layout.custom_layout_hienthiphukien_bangdanmorong, manghinhanh_bangdanmorong);
                gr_hienthi_bangdanmorong.setAdapter((adapter));
                adapter.notifyDataSetChanged(); //adapter cập nhật lại giá trị truy vấn được của firebase
            }
            // Edits, removals, moves and cancellation are ignored, so the grid only grows while
            // the view is alive. Changed data appears only after the view is rebuilt.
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

        gr_hienthi_bangdanmorong.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // position indexes the list directly, which lines up because the adapter was built
                // over that same list. Each extra key equals the field name it carries.
                Intent iten = new Intent(getActivity(), Hienthi_Info_PhuKien.class);

                iten.putExtra("Capacity",manghinhanh_bangdanmorong.get(position).Capacity);
                iten.putExtra("History_En",manghinhanh_bangdanmorong.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_bangdanmorong.get(position).History_Vi);
                iten.putExtra("Link",manghinhanh_bangdanmorong.get(position).Link);
                iten.putExtra("Ten",manghinhanh_bangdanmorong.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_bangdanmorong.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1",manghinhanh_bangdanmorong.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2",manghinhanh_bangdanmorong.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3",manghinhanh_bangdanmorong.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi",manghinhanh_bangdanmorong.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi",manghinhanh_bangdanmorong.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi",manghinhanh_bangdanmorong.get(position).Thuoctinh3_Vi);
                iten.putExtra("Vukhi",manghinhanh_bangdanmorong.get(position).Vukhi);

                startActivity(iten);
            }
        });
        return view;
    }

    /**
     * Detaching here stops callbacks from appending to the list and rebinding a grid whose view is
     * gone. The next onCreateView attaches a fresh listener.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mData.child("Bangdanmorong").removeEventListener(mListener);
    }
}
