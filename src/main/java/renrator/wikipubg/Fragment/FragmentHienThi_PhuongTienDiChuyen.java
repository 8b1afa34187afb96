/*
 * Builds the vehicles screen. It inflates a layout with a banner ad and a grid, then fills the
 * grid from the "Xe" node of the Firebase Realtime Database. onChildAdded converts each child into
 * a PhuongTienDiChuyen held in a list local to onCreateView. The item click listener reads that
 * list by the tapped position and opens Hienthi_ChiTiet_PhuongTienDiChuyen with the vehicle's
 * seat, speed, name, history and four link fields as extras. onDestroyView detaches the listener
 * kept in mListener from the same node.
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

import renrator.wikipubg.Adapter.AdapterHienThi_PhuongTienDiChuyen;
import renrator.wikipubg.Class.PhuKien.PhuongTienDiChuyen;
import renrator.wikipubg.Hienthi_ChiTiet_PhuongTienDiChuyen;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_PhuongTienDiChuyen extends Fragment {
    ExpandableHeightGridView gr_hienthi_phuongtiendichuyen;
    AdapterHienThi_PhuongTienDiChuyen adapter = null;
    /**
     * Root reference assigned in onCreateView; onDestroyView reuses it to reach "Xe" when
     * detaching.
     */
    DatabaseReference mData;
    /**
     * Stored so the exact listener registered in onCreateView can be removed when the view is
     * destroyed.
     */
    ChildEventListener mListener;
    AdView maAdView_phuongtiendichuyen;

    // Phương tiện di chuyển
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_phuongtiendichuyen,container,false);
        maAdView_phuongtiendichuyen = view.findViewById(R.id.adView_phuongtiendichuyen);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_phuongtiendichuyen.loadAd(adRequest);

        // Final local list captured by both anonymous listeners; it starts empty for each new view
        // and is refilled as Firebase delivers the existing children to the new listener.
        final ArrayList<PhuongTienDiChuyen> manghinhanh_phuongtien = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_phuongtiendichuyen =  view.findViewById(R.id.gr_hienthi_phuongtiendichuyen);

        // Reacts only to added children; edits, removals and moves under "Xe" are ignored until
        // the view is rebuilt.
        mListener = mData.child("Xe").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                PhuongTienDiChuyen phuongtiendichuyen = dataSnapshot.getValue(PhuongTienDiChuyen.class);
                // Rebuilds the vehicle from the deserialized copy through the 10-argument
                // constructor, in constructor order. A new field must be added here and as an
                // extra below.
                manghinhanh_phuongtien.add(new PhuongTienDiChuyen(phuongtiendichuyen.Chongoi, phuongtiendichuyen.History_En, phuongtiendichuyen.History_Vi, phuongtiendichuyen.Link, phuongtiendichuyen.Link2, phuongtiendichuyen.Link3, phuongtiendichuyen.Link4, phuongtiendichuyen.Ten, phuongtiendichuyen.Ten_Vi, phuongtiendichuyen.Tocdo));
                // Each arrival creates a new adapter over the same list and rebinds the grid.
                // After four vehicles, four cells show, in arrival order.
                adapter = new AdapterHienThi_PhuongTienDiChuyen(getActivity(), R.layout.custom_layout_phuongtiendichuyen,manghinhanh_phuongtien);
                gr_hienthi_phuongtiendichuyen.setAdapter(adapter);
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

        gr_hienthi_phuongtiendichuyen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid position equals list index, so the tapped cell's own fields are sent. Extra
                // keys mirror the field names and must match whatever reads them.
                Intent iten = new Intent(getActivity(), Hienthi_ChiTiet_PhuongTienDiChuyen.class);
                iten.putExtra("Chongoi",manghinhanh_phuongtien.get(position).Chongoi);
                iten.putExtra("History_En",manghinhanh_phuongtien.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_phuongtien.get(position).History_Vi);
                iten.putExtra("Link",manghinhanh_phuongtien.get(position).Link);
                iten.putExtra("Link2",manghinhanh_phuongtien.get(position).Link2);
                iten.putExtra("Link3",manghinhanh_phuongtien.get(position).Link3);
                iten.putExtra("Link4",manghinhanh_phuongtien.get(position).Link4);
                iten.putExtra("Ten",manghinhanh_phuongtien.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_phuongtien.get(position).Ten_Vi);
                iten.putExtra("Tocdo",manghinhanh_phuongtien.get(position).Tocdo);
                startActivity(iten);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches from the same "Xe" child used for subscribing, stopping updates to the
        // destroyed view.
        mData.child("Xe").removeEventListener(mListener);
    }
}
