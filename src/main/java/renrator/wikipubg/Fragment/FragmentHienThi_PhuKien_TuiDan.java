/*
 * Builds the screen for ammo-pouch accessories. It inflates a layout with a banner ad, a grid and
 * two collapsible text sections, then fills the grid from the "Tuidan" node of the Firebase
 * Realtime Database. onChildAdded copies every delivered child into a TuiDan and appends it to a
 * list local to onCreateView. The grid's click listener reads that same list by position and
 * passes the tapped entry's fields to Hienthi_Info_PhuKien as Intent extras. The listener saved in
 * mListener is removed in onDestroyView, which therefore depends on onCreateView having assigned
 * both mData and mListener.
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

import renrator.wikipubg.Adapter.AdapterHienThi_PhuKien_TuiDan;
import renrator.wikipubg.Class.PhuKien.TuiDan;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_PhuKien_TuiDan extends Fragment {

    ExpandableHeightGridView gr_hienthi_tuidan;
    AdapterHienThi_PhuKien_TuiDan adapter = null;
    /**
     * Database root, kept as a field so onDestroyView can address the same "Tuidan" child used for
     * subscribing.
     */
    DatabaseReference mData;
    /**
     * Saved return value of addChildEventListener; without it onDestroyView could not name the
     * listener to remove.
     */
    ChildEventListener mListener;
    TextView tv_tdsummary_tuidan_cong, tv_tdsummary_tuidan_tru, tv_sumary_tuidan, tv_tdguide_tuidan_cong, tv_tdguide_tuidan_tru, tv_guide_tuidan;
    AdView maAdView_tuidan;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_phukien_tuidan,container,false);
        maAdView_tuidan = view.findViewById(R.id.adView_tuidan);
        // Built with default settings; the banner loads each time the view is inflated.
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_tuidan.loadAd(adRequest);

        // Shared by the database callback, which fills it, and the item click handler, which reads
        // it. Being local, it is rebuilt from scratch whenever the view is recreated, as Firebase
        // sends all existing children again to the new listener.
        final ArrayList<TuiDan> manghinhanh_tuidan = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_tuidan =  view.findViewById(R.id.gr_hienthi_tuidan);
        tv_sumary_tuidan = view.findViewById(R.id.tv_summary_tuidan);
        tv_tdsummary_tuidan_cong = view.findViewById(R.id.tv_tdsummary_tuidan_cong);
        tv_tdsummary_tuidan_tru = view.findViewById(R.id.tv_tdsummary_tuidan_tru);
        tv_guide_tuidan = view.findViewById(R.id.tv_guide_tuidan);
        tv_tdguide_tuidan_cong = view.findViewById(R.id.tv_tdguide_tuidan_cong);
        tv_tdguide_tuidan_tru = view.findViewById(R.id.tv_tdguide_tuidan_tru);
        // Nút "trừ" thu gọn, nút "cộng" mở rộng phần tóm tắt và hướng dẫn
        tv_tdsummary_tuidan_tru.setVisibility(View.VISIBLE);
        // Initial state is expanded for both summary and guide: the minus control shows and the
        // plus control is GONE. The four handlers keep each pair mutually exclusive, so a click
        // always hides the control pressed and shows the other.
        tv_sumary_tuidan.setVisibility(View.VISIBLE);
        tv_tdsummary_tuidan_cong.setVisibility(View.GONE);
        tv_tdguide_tuidan_tru.setVisibility(View.VISIBLE);
        tv_guide_tuidan.setVisibility(View.VISIBLE);
        tv_tdguide_tuidan_cong.setVisibility(View.GONE);
        tv_tdsummary_tuidan_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_tuidan_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_tuidan_tru.setVisibility(View.GONE);
                tv_sumary_tuidan.setVisibility(View.GONE);
            }
        });
        tv_tdsummary_tuidan_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_tuidan_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_tuidan_cong.setVisibility(View.GONE);
                tv_sumary_tuidan.setVisibility(View.VISIBLE);
            }
        });
        tv_tdguide_tuidan_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_tuidan_cong.setVisibility(View.VISIBLE);
                tv_tdguide_tuidan_tru.setVisibility(View.GONE);
                tv_guide_tuidan.setVisibility(View.GONE);
            }
        });
        tv_tdguide_tuidan_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_tuidan_tru.setVisibility(View.VISIBLE);
                tv_tdguide_tuidan_cong.setVisibility(View.GONE);
                tv_guide_tuidan.setVisibility(View.VISIBLE);
            }
        });

        // Subscribes only to additions under "Tuidan"; the change, removal, move and cancel
        // callbacks do nothing, so the grid reflects only what was added since the view was
        // created.
        mListener = mData.child("Tuidan").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                TuiDan tuidan = dataSnapshot.getValue(TuiDan.class);
                // Copies the deserialized TuiDan into a new object through its 13-argument
                // constructor. The argument order must follow that constructor, and any new field
                // also needs an extra in the click handler.
                manghinhanh_tuidan.add(new TuiDan(tuidan.Capacity, tuidan.History_En, tuidan.History_Vi, tuidan.Link, tuidan.Ten, tuidan.Ten_Vi, tuidan.Thuoctinh1, tuidan.Thuoctinh2, tuidan.Thuoctinh3, tuidan.Thuoctinh1_Vi, tuidan.Thuoctinh2_Vi, tuidan.Thuoctinh3_Vi, tuidan.Vukhi));
                // Recreates the adapter around the same growing list on each child, then rebinds
                // the grid. With two children received, the grid shows 2 cells in the order they
                // arrived.
                adapter = new AdapterHienThi_PhuKien_TuiDan(getActivity(), R.layout.custom_layout_hienthiphukien_tuidan, manghinhanh_tuidan);
                gr_hienthi_tuidan.setAdapter(adapter);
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

        gr_hienthi_tuidan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the tapped cell by position in the shared list; the first cell maps to
                // index 0, the first child received. Each extra key equals the field name it
                // carries, and whatever reads these extras has to use the same keys.
                Intent iten = new Intent(getActivity(), Hienthi_Info_PhuKien.class);
                iten.putExtra("Capacity",manghinhanh_tuidan.get(position).Capacity);
                iten.putExtra("History_En",manghinhanh_tuidan.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_tuidan.get(position).History_Vi);
                iten.putExtra("Link",manghinhanh_tuidan.get(position).Link);
                iten.putExtra("Ten",manghinhanh_tuidan.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_tuidan.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1",manghinhanh_tuidan.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2",manghinhanh_tuidan.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3",manghinhanh_tuidan.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi",manghinhanh_tuidan.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi",manghinhanh_tuidan.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi",manghinhanh_tuidan.get(position).Thuoctinh3_Vi);
                iten.putExtra("Vukhi",manghinhanh_tuidan.get(position).Vukhi);
                startActivity(iten);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener from the same "Tuidan" path it was registered on, so no more
        // children are appended once the view is destroyed.
        mData.child("Tuidan").removeEventListener(mListener);
    }
}
