/*
 * Builds the screen for controller-type accessories. It inflates a layout with a banner ad, a grid
 * and two collapsible text sections, then fills the grid from the "Taycam" node of the Firebase
 * Realtime Database. Each child that reaches onChildAdded is copied into a TayCam and appended to
 * a list local to onCreateView. The database listener and the grid's click listener share that
 * list, so grid position and list index always agree. Tapping a cell sends that entry's fields as
 * Intent extras to Hienthi_Info_PhuKien. onDestroyView relies on onCreateView having run first,
 * since it detaches the listener stored in mListener.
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

import renrator.wikipubg.Adapter.AdapterHienThi_PhuKien_TayCam;
import renrator.wikipubg.Class.PhuKien.TayCam;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_PhuKien_TayCam extends Fragment {

    ExpandableHeightGridView gr_hienthi_taycam;
    AdapterHienThi_PhuKien_TayCam adapter = null;
    /**
     * Root database reference, set in onCreateView and reused in onDestroyView to reach the same
     * "Taycam" child.
     */
    DatabaseReference mData;
    /**
     * Handle returned by addChildEventListener, kept so onDestroyView can detach exactly this
     * listener; left attached, it would keep firing after the view is gone.
     */
    ChildEventListener mListener;
    TextView tv_tdsummary_taycam_cong, tv_tdsummary_taycam_tru, tv_sumary_taycam, tv_tdguide_taycam_cong, tv_tdguide_taycam_tru, tv_guide_taycam;
    AdView maAdView_taycam;
    // Phụ kiện loại tay cầm
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.layout_hienthi_phukien_taycam,container,false);
        maAdView_taycam = view.findViewById(R.id.adView_taycam);
        // A default request with no extra targeting; the ad starts loading as soon as the view is
        // created.
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_taycam.loadAd(adRequest);

        // Local and final so both anonymous listeners below share one list. A recreated view
        // starts empty and is refilled, because Firebase delivers every existing child to a newly
        // attached listener.
        final ArrayList<TayCam> manghinhanh_taycam = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_taycam =  view.findViewById(R.id.gr_hienthi_taycam);
        tv_sumary_taycam = view.findViewById(R.id.tv_summary_taycam);
        tv_tdsummary_taycam_cong = view.findViewById(R.id.tv_tdsummary_taycam_cong);
        tv_tdsummary_taycam_tru = view.findViewById(R.id.tv_tdsummary_taycam_tru);
        tv_guide_taycam = view.findViewById(R.id.tv_guide_taycam);
        tv_tdguide_taycam_cong = view.findViewById(R.id.tv_tdguide_taycam_cong);
        tv_tdguide_taycam_tru = view.findViewById(R.id.tv_tdguide_taycam_tru);
        // Nút "trừ" thu gọn, nút "cộng" mở rộng phần tóm tắt và hướng dẫn
        tv_tdsummary_taycam_tru.setVisibility(View.VISIBLE);
        // Both sections start expanded, with the text and the minus control visible and the plus
        // control hidden. Each click handler below swaps which control of its pair shows, so
        // exactly one of the two is visible at any time.
        tv_sumary_taycam.setVisibility(View.VISIBLE);
        tv_tdsummary_taycam_cong.setVisibility(View.GONE);
        tv_tdguide_taycam_tru.setVisibility(View.VISIBLE);
        tv_guide_taycam.setVisibility(View.VISIBLE);
        tv_tdguide_taycam_cong.setVisibility(View.GONE);
        tv_tdsummary_taycam_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_taycam_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_taycam_tru.setVisibility(View.GONE);
                tv_sumary_taycam.setVisibility(View.GONE);
            }
        });
        tv_tdsummary_taycam_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_taycam_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_taycam_cong.setVisibility(View.GONE);
                tv_sumary_taycam.setVisibility(View.VISIBLE);
            }
        });
        tv_tdguide_taycam_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_taycam_cong.setVisibility(View.VISIBLE);
                tv_tdguide_taycam_tru.setVisibility(View.GONE);
                tv_guide_taycam.setVisibility(View.GONE);
            }
        });
        tv_tdguide_taycam_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_taycam_tru.setVisibility(View.VISIBLE);
                tv_tdguide_taycam_cong.setVisibility(View.GONE);
                tv_guide_taycam.setVisibility(View.VISIBLE);
            }
        });

        // Only additions are handled; edits, removals and moves in the database leave the list as
        // it is until the view is created again.
        mListener = mData.child("Taycam").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                TayCam taycam = dataSnapshot.getValue(TayCam.class);
                // Builds a fresh TayCam from the deserialized one, field by field in constructor
                // order. A field added to TayCam has to be added both here and to the extras in
                // the click handler.
                manghinhanh_taycam.add(new TayCam(taycam.Capacity, taycam.History_En, taycam.History_Vi, taycam.Link, taycam.Ten,  taycam.Ten_Vi, taycam.Thuoctinh1,taycam.Thuoctinh2,taycam.Thuoctinh3, taycam.Thuoctinh1_Vi,taycam.Thuoctinh2_Vi,taycam.Thuoctinh3_Vi, taycam.Vukhi));
                // A new adapter is built over the same list on every arrival. After three
                // children, the list holds 3 entries and the grid has been rebound 3 times,
                // showing them in arrival order.
                adapter = new AdapterHienThi_PhuKien_TayCam(getActivity(), R.layout.custom_layout_hienthiphukien_taycam, manghinhanh_taycam);
                gr_hienthi_taycam.setAdapter(adapter);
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

        gr_hienthi_taycam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the shared list directly, so tapping the second cell sends the
                // fields of the second child received. The extra keys repeat the field names, and
                // any reader of these extras must use the same keys.
                Intent iten = new Intent(getActivity(), Hienthi_Info_PhuKien.class);
                iten.putExtra("Capacity",manghinhanh_taycam.get(position).Capacity);
                iten.putExtra("History_En",manghinhanh_taycam.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_taycam.get(position).History_Vi);
                iten.putExtra("Link",manghinhanh_taycam.get(position).Link);
                iten.putExtra("Ten",manghinhanh_taycam.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_taycam.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1",manghinhanh_taycam.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2",manghinhanh_taycam.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3",manghinhanh_taycam.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi",manghinhanh_taycam.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi",manghinhanh_taycam.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi",manghinhanh_taycam.get(position).Thuoctinh3_Vi);
                iten.putExtra("Vukhi",manghinhanh_taycam.get(position).Vukhi);
                startActivity(iten);
            }
        });



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listener from the same "Taycam" child it was added to, stopping further
        // callbacks into a destroyed view.
        mData.child("Taycam").removeEventListener(mListener);
    }

}
