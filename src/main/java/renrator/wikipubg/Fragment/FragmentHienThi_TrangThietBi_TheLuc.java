/*
 * Shows a grid of items read from the "Theluc" node of Firebase Realtime Database, with a banner
 * ad, and opens a detail screen when an item is tapped. onCreateView loads the ad and attaches a
 * child listener that appends each added child to a local list and rebinds the grid. A click
 * handler copies the tapped item's fields into Intent extras. The listener is kept in a field so
 * that onDestroyView can detach it from the same node.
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

import renrator.wikipubg.Adapter.AdapterHienThi_TrangThietBi_TheLuc;
import renrator.wikipubg.Class.PhuKien.TheLuc;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_TrangThietBi_TheLuc extends Fragment {
    ExpandableHeightGridView gr_hienthi_theluc;
    DatabaseReference mData;
    /**
     * Handle returned by addChildEventListener; removeEventListener in onDestroyView needs this
     * exact object.
     */
    ChildEventListener mListener;
    AdapterHienThi_TrangThietBi_TheLuc adapter = null;
    AdView maAdView_theluc;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_theluc,container,false);
        // Backs both the adapter and the click handler, so grid position N always reads element N;
        // it is final so both anonymous listeners can capture it.
        final ArrayList<TheLuc> manghinhanh_theluc = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();
        maAdView_theluc = view.findViewById(R.id.adView_theluc);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_theluc.loadAd(adRequest);

        gr_hienthi_theluc = view.findViewById(R.id.gr_hienthi_theluc);

        // Firebase calls onChildAdded once for each existing child and again for each later
        // addition; the other callbacks are empty, so the list only grows and edits or removals on
        // the server do not appear.
        mListener = mData.child("Theluc").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                TheLuc theluc = dataSnapshot.getValue(TheLuc.class);
                // Appends a fresh TheLuc built field by field from the deserialized snapshot,
                // keeping arrival order.
                manghinhanh_theluc.add(new TheLuc(theluc.Capacity,theluc.History_En,theluc.History_Vi,theluc.Link,
                        theluc.Ten,theluc.Ten_Vi,theluc.Thuoctinh1,theluc.Thuoctinh2,
                        theluc.Thuoctinh3,theluc.Thuoctinh1_Vi,theluc.Thuoctinh2_Vi,theluc.Thuoctinh3_Vi));

                // Builds and sets a new adapter over the whole list on every added child, so for 5
                // children the grid is rebound 5 times.
                adapter = new AdapterHienThi_TrangThietBi_TheLuc(getActivity(),R.layout.custom_layout_trangthietbi_theluc,manghinhanh_theluc);
                gr_hienthi_theluc.setAdapter(adapter);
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

        // The clicked position is used directly as an index into the list, which matches because
        // the adapter wraps that same list.
        gr_hienthi_theluc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent iten = new Intent(getActivity(), Hienthi_Info_PhuKien.class);
                iten.putExtra("Capacity",manghinhanh_theluc.get(position).Capacity);
                iten.putExtra("History_En",manghinhanh_theluc.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_theluc.get(position).History_Vi);
                iten.putExtra("Link",manghinhanh_theluc.get(position).Link);
                iten.putExtra("Ten",manghinhanh_theluc.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_theluc.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1",manghinhanh_theluc.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2",manghinhanh_theluc.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3",manghinhanh_theluc.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi",manghinhanh_theluc.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi",manghinhanh_theluc.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi",manghinhanh_theluc.get(position).Thuoctinh3_Vi);
                // Always sent as an empty string from this screen.
                iten.putExtra("Vukhi","");

                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must use the same "Theluc" child path the listener was added on; otherwise callbacks
        // would keep arriving after the grid view is gone.
        mData.child("Theluc").removeEventListener(mListener);
    }
}
