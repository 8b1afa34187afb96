/*
 * Shows a grid of items read from the "Bangdanthaynhanh" node of the Firebase Realtime Database,
 * with a banner ad and two collapsible text sections. onCreateView inflates the layout, starts the
 * ad request and registers a child listener. That listener copies each arriving child into a list
 * local to the view and rebinds the grid's adapter over it. Tapping a grid cell sends that item's
 * thirteen fields as Intent extras to Hienthi_Info_PhuKien. onDestroyView removes the listener
 * stored in mListener, so a view is fed only while it exists.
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

import renrator.wikipubg.Adapter.AdapterHienThi_PhuKien_BangDanThayNhanh;
import renrator.wikipubg.Class.PhuKien.BangDanThayNhanh;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_PhuKien_BangDanThayNhanh extends Fragment {

    ExpandableHeightGridView gr_hienthi_bangdanthaynhanh;
    DatabaseReference mData;
    /**
     * Keeps the listener returned by addChildEventListener so onDestroyView can detach the same
     * instance.
     */
    ChildEventListener mListener;
    AdView maAdView_bangdanthaynhanh;
    /**
     * Stays null until the first child arrives and is replaced on every later child.
     */
    AdapterHienThi_PhuKien_BangDanThayNhanh adapter = null;
    TextView tv_tdsummary_bangdanthaynhanh_cong, tv_tdsummary_bangdanthaynhanh_tru, tv_sumary_bangdanthaynhanh;
    TextView tv_tdguide_bangdanthaynhanh_cong, tv_tdguide_bangdanthaynhanh_tru, tv_guide_bangdanthaynhanh;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.layout_hienthi_phukien_bangdanthaynhanh,container,false);
        maAdView_bangdanthaynhanh = view.findViewById(R.id.adView_bangdanthaynhanh);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_bangdanthaynhanh.loadAd(adRequest);
        // Final so the anonymous listeners can share it, and local so each new view starts empty
        // and is refilled by the listener's initial callbacks.
        final ArrayList<BangDanThayNhanh> manghinhanh_bangdanthaynhanh = new ArrayList<>();

        // Root reference; registration and removal both go through child "Bangdanthaynhanh" of it,
        // so the two paths must stay identical.
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_bangdanthaynhanh = view.findViewById(R.id.gr_hienthi_bangdanthaynhanh);

        tv_sumary_bangdanthaynhanh = view.findViewById(R.id.tv_summary_bangdanthaynhanh);
        tv_tdsummary_bangdanthaynhanh_cong = view.findViewById(R.id.tv_tdsummary_bangdanthaynhanh_cong);
        tv_tdsummary_bangdanthaynhanh_tru = view.findViewById(R.id.tv_tdsummary_bangdanthaynhanh_tru);

        tv_guide_bangdanthaynhanh = view.findViewById(R.id.tv_guide_bangdanthaynhanh);
        tv_tdguide_bangdanthaynhanh_cong = view.findViewById(R.id.tv_tdguide_bangdanthaynhanh_cong);
        tv_tdguide_bangdanthaynhanh_tru = view.findViewById(R.id.tv_tdguide_bangdanthaynhanh_tru);

        // Starting state: both texts shown with their "tru" toggles, the "cong" toggles hidden.
        tv_tdsummary_bangdanthaynhanh_tru.setVisibility(View.VISIBLE);tv_sumary_bangdanthaynhanh.setVisibility(View.VISIBLE);tv_tdsummary_bangdanthaynhanh_cong.setVisibility(View.GONE);
        tv_tdguide_bangdanthaynhanh_tru.setVisibility(View.VISIBLE);tv_guide_bangdanthaynhanh.setVisibility(View.VISIBLE);tv_tdguide_bangdanthaynhanh_cong.setVisibility(View.GONE);

        // Each section has two toggles, and exactly one of them is visible at a time. Tapping
        // "tru" hides the text and swaps in "cong".
        tv_tdsummary_bangdanthaynhanh_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_bangdanthaynhanh_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_bangdanthaynhanh_tru.setVisibility(View.GONE);
                tv_sumary_bangdanthaynhanh.setVisibility(View.GONE);
            }
        });
        // Tapping "cong" undoes the collapse, restoring the starting state.
        tv_tdsummary_bangdanthaynhanh_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_bangdanthaynhanh_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_bangdanthaynhanh_cong.setVisibility(View.GONE);
                tv_sumary_bangdanthaynhanh.setVisibility(View.VISIBLE);
            }
        });

        // Same toggle pair for the guide text, independent of the summary pair.
        tv_tdguide_bangdanthaynhanh_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_bangdanthaynhanh_cong.setVisibility(View.VISIBLE);
                tv_tdguide_bangdanthaynhanh_tru.setVisibility(View.GONE);
                tv_guide_bangdanthaynhanh.setVisibility(View.GONE);
            }
        });
        tv_tdguide_bangdanthaynhanh_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_bangdanthaynhanh_tru.setVisibility(View.VISIBLE);
                tv_tdguide_bangdanthaynhanh_cong.setVisibility(View.GONE);
                tv_guide_bangdanthaynhanh.setVisibility(View.VISIBLE);
            }
        });
        // Firebase calls onChildAdded once for each child already stored, then again for each
        // child added later, all on the main thread.
        mListener = mData.child("Bangdanthaynhanh").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                // Maps the snapshot's keys onto BangDanThayNhanh's fields by name.
                BangDanThayNhanh bangdanthaynhanh = dataSnapshot.getValue(BangDanThayNhanh.class);

                // Copies the fields into a new object in constructor order, so this order must
                // match the constructor's parameter order.
                manghinhanh_bangdanthaynhanh.add(new BangDanThayNhanh(
                        bangdanthaynhanh.Capacity
                        ,bangdanthaynhanh.History_En,bangdanthaynhanh.History_Vi
                        ,bangdanthaynhanh.Link
                        ,bangdanthaynhanh.Ten,bangdanthaynhanh.Ten_Vi
                        ,bangdanthaynhanh.Thuoctinh1,bangdanthaynhanh.Thuoctinh2,bangdanthaynhanh.Thuoctinh3
                        ,bangdanthaynhanh.Thuoctinh1_Vi,bangdanthaynhanh.Thuoctinh2_Vi,bangdanthaynhanh.Thuoctinh3_Vi
                        ,bangdanthaynhanh.Vukhi
                ));

                // A new adapter is bound over the same list on every child. For example, five
                // stored children create five adapters, and the fifth shows all five items.
                adapter = new AdapterHienThi_PhuKien_BangDanThayNhanh(getActivity(),R.layout.custom_layout_hienthiphukien_bangdanthaynhanh,manghinhanh_bangdanthaynhanh);
                gr_hienthi_bangdanthaynhanh.setAdapter(adapter);

                adapter.notifyDataSetChanged();

            }

            // Only additions reach the list. Edits, removals and moves of children leave the grid
            // as it is.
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

        // The grid position doubles as the list index because the adapter is built over this list.
        // Tapping position 2 reads the third child that arrived.
        gr_hienthi_bangdanthaynhanh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extra keys match the field names, and the receiving activity reads them
                // under the same strings.
                Intent iten = new Intent(getActivity(),Hienthi_Info_PhuKien.class);
                iten.putExtra("Capacity",manghinhanh_bangdanthaynhanh.get(position).Capacity);
                iten.putExtra("History_En",manghinhanh_bangdanthaynhanh.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_bangdanthaynhanh.get(position).History_Vi);
                iten.putExtra("Link",manghinhanh_bangdanthaynhanh.get(position).Link);
                iten.putExtra("Ten",manghinhanh_bangdanthaynhanh.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_bangdanthaynhanh.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1",manghinhanh_bangdanthaynhanh.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2",manghinhanh_bangdanthaynhanh.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3",manghinhanh_bangdanthaynhanh.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi",manghinhanh_bangdanthaynhanh.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi",manghinhanh_bangdanthaynhanh.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi",manghinhanh_bangdanthaynhanh.get(position).Thuoctinh3_Vi);
                iten.putExtra("Vukhi",manghinhanh_bangdanthaynhanh.get(position).Vukhi);
                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this call, a listener registered by an earlier view would keep appending to that
        // view's list and updating its detached grid.
        mData.child("Bangdanthaynhanh").removeEventListener(mListener);
    }
}
