/*
 * Loads the children of the "Mubaohiem" node from the Firebase Realtime Database into a grid and
 * opens Hienthi_Info_PhuKien with the fields of whichever item is tapped. When the view is
 * created, a banner ad is requested and a list is made for this view only. A child listener is
 * then attached that copies every delivered child into that list and rebinds a new adapter over
 * it. Tapping a grid cell looks up the same list at the tapped position. The listener lives from
 * onCreateView to onDestroyView, and removal relies on both fields assigned during creation.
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

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightGridView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import renrator.wikipubg.Adapter.AdapterHienThi_TrangThietBi_MuBaoHiem;
import renrator.wikipubg.Class.PhuKien.MuBaoHiem;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_TrangThietBi_MuBaoHiem extends Fragment {

    ExpandableHeightGridView gr_hienthi_mubaohiem;
    DatabaseReference mData;
    /**
     * Retained so onDestroyView can detach precisely the listener registered in onCreateView.
     */
    ChildEventListener mListener;
    /**
     * Remains null until a child is delivered, then is replaced with a new adapter per added
     * child.
     */
    AdapterHienThi_TrangThietBi_MuBaoHiem adapter = null;
    AdView maAdView_mubaohiem;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_trangthietbi_mubaohiem, container, false);

        maAdView_mubaohiem = view.findViewById(R.id.adView_mubaohiem);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        maAdView_mubaohiem.loadAd(adRequest1);

        // Shared by the Firebase callback and the item click handler through capture. It is
        // created anew per view, so a recreated view shows nothing until the re-attached listener
        // delivers the existing children again.
        final ArrayList<MuBaoHiem> manghinhanh_mubaohiem = new ArrayList<MuBaoHiem>();
        mData = FirebaseDatabase.getInstance().getReference();

        gr_hienthi_mubaohiem = view.findViewById(R.id.gr_hienthi_mubaohiem);
        // Only onChildAdded does work. It runs once per existing child when the listener attaches
        // and once per child added afterwards, so the grid grows and never shrinks or updates in
        // place.
        mListener = mData.child("Mubaohiem").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                MuBaoHiem mubaohiem = dataSnapshot.getValue(MuBaoHiem.class);
                // Builds a new object from the twelve fields of the deserialized snapshot and
                // appends it, so the list keeps children in the order they arrived.
                manghinhanh_mubaohiem.add(new MuBaoHiem(mubaohiem.Capacity, mubaohiem.History_En,
                        mubaohiem.History_Vi, mubaohiem.Link, mubaohiem.Ten, mubaohiem.Ten_Vi,
                        mubaohiem.Thuoctinh1, mubaohiem.Thuoctinh2, mubaohiem.Thuoctinh3, mubaohiem.Thuoctinh1_Vi
                        , mubaohiem.Thuoctinh2_Vi, mubaohiem.Thuoctinh3_Vi));
                // Each added child produces a new adapter over the whole list, which is then set
                // on the grid. After the fourth child, for example, the grid is bound to four
                // items at indices 0 to 3.
                adapter = new AdapterHienThi_TrangThietBi_MuBaoHiem(getActivity(), R.layout.custom_layout_trangthietbi_mubaohiem, manghinhanh_mubaohiem);
                gr_hienthi_mubaohiem.setAdapter(adapter);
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

        // onClick GridView: MuBaoHiem
        gr_hienthi_mubaohiem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the list directly. Tapping position 3 sends the fields of the
                // fourth child received, which is the cell the adapter drew there.
                Intent iten = new Intent(getActivity(), Hienthi_Info_PhuKien.class);
                iten.putExtra("Capacity", manghinhanh_mubaohiem.get(position).Capacity);
                iten.putExtra("History_En", manghinhanh_mubaohiem.get(position).History_En);
                iten.putExtra("History_Vi", manghinhanh_mubaohiem.get(position).History_Vi);
                iten.putExtra("Link", manghinhanh_mubaohiem.get(position).Link);
                iten.putExtra("Ten", manghinhanh_mubaohiem.get(position).Ten);
                iten.putExtra("Ten_Vi", manghinhanh_mubaohiem.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1", manghinhanh_mubaohiem.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2", manghinhanh_mubaohiem.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3", manghinhanh_mubaohiem.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi", manghinhanh_mubaohiem.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi", manghinhanh_mubaohiem.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi", manghinhanh_mubaohiem.get(position).Thuoctinh3_Vi);
                // Sent as an empty string every time from this screen.
                iten.putExtra("Vukhi", "");
                startActivity(iten);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches from the same "Mubaohiem" path that was listened on. Without it the callback
        // would outlive the view and keep adding to a list no grid displays.
        mData.child("Mubaohiem").removeEventListener(mListener);
    }
}
