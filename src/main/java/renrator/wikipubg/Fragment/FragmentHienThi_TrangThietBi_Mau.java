/*
 * Displays the children of the "Mau" node from the Firebase Realtime Database in a grid and, on
 * tap, sends the chosen item's fields to Hienthi_Info_PhuKien. onCreateView creates a list scoped
 * to this view, loads a banner ad and registers a child listener. For every child received, the
 * listener appends the child to the list and rebinds the grid adapter. The click handler reads
 * that list by index. onDestroyView removes the listener, so onCreateView must have run first to
 * set mData and mListener.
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

import renrator.wikipubg.Adapter.AdapterHienThi_TrangThietBi_Mau;
import renrator.wikipubg.Class.PhuKien.Mau;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_TrangThietBi_Mau extends Fragment {

    ExpandableHeightGridView gr_hienthi_mau;
    DatabaseReference mData;
    /**
     * Stored so onDestroyView removes the same listener object that was registered.
     */
    ChildEventListener mListener;
    /**
     * Null until the first child, then recreated for each added child.
     */
    AdapterHienThi_TrangThietBi_Mau adapter = null;
    AdView maAdView_mau;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_mau, container, false);

        // Final so the Firebase callback and the click handler share it. Each new view gets an
        // empty list that is rebuilt as Firebase replays existing children on attach.
        final ArrayList<Mau> manghinhanh_mau = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();

        maAdView_mau = view.findViewById(R.id.adView_mau);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        maAdView_mau.loadAd(adRequest1);

        gr_hienthi_mau = view.findViewById(R.id.gr_hienthi_mau);
        // onChildAdded fires for each child already present when the listener attaches and for
        // each one added later. The other callbacks are empty, so the list is append-only for the
        // life of the view.
        mListener = mData.child("Mau").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Mau mau = dataSnapshot.getValue(Mau.class);
                // A new object is built from the twelve fields of the deserialized one and
                // appended, so index order matches delivery order.
                manghinhanh_mau.add(new Mau(mau.Capacity, mau.History_En,
                        mau.History_Vi, mau.Link, mau.Ten, mau.Ten_Vi, mau.Thuoctinh1,
                        mau.Thuoctinh2, mau.Thuoctinh3, mau.Thuoctinh1_Vi, mau.Thuoctinh2_Vi,
                        mau.Thuoctinh3_Vi));
                // Re-setting a freshly built adapter on every child keeps the grid in step with
                // the list. For example, after two children the grid shows items at positions 0
                // and 1.
                adapter = new AdapterHienThi_TrangThietBi_Mau(getActivity(), R.layout.custom_layout_trangthietbi_mau, manghinhanh_mau);
                gr_hienthi_mau.setAdapter(adapter);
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

        // onClick GridView: Mau
        gr_hienthi_mau.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used as the list index, which holds because the adapter was
                // built over this very list.
                Intent iten = new Intent(getActivity(), Hienthi_Info_PhuKien.class);
                iten.putExtra("Capacity", manghinhanh_mau.get(position).Capacity);
                iten.putExtra("History_En", manghinhanh_mau.get(position).History_En);
                iten.putExtra("History_Vi", manghinhanh_mau.get(position).History_Vi);
                iten.putExtra("Link", manghinhanh_mau.get(position).Link);
                iten.putExtra("Ten", manghinhanh_mau.get(position).Ten);
                iten.putExtra("Ten_Vi", manghinhanh_mau.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1", manghinhanh_mau.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2", manghinhanh_mau.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3", manghinhanh_mau.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi", manghinhanh_mau.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi", manghinhanh_mau.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi", manghinhanh_mau.get(position).Thuoctinh3_Vi);
                // Always empty when launched from this screen.
                iten.putExtra("Vukhi", "");
                startActivity(iten);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener from the same "Mau" path. Skipping it would leave the callback
        // running and appending to a list whose grid has been destroyed.
        mData.child("Mau").removeEventListener(mListener);
    }
}
