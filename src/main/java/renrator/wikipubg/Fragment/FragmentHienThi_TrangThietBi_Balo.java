/*
 * Fills a grid with the children of the "Balo" node from the Firebase Realtime Database and starts
 * Hienthi_Info_PhuKien with the tapped item's fields. onCreateView starts a banner ad, then
 * attaches a child listener that copies each arriving child into a list owned by this view and
 * rebinds the adapter. The grid's click handler reads that same list by position. The listener is
 * attached in onCreateView and detached in onDestroyView, so the two calls must stay paired.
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

import renrator.wikipubg.Adapter.AdapterHienThi_TrangThietBi_Balo;
import renrator.wikipubg.Class.PhuKien.Balo;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_TrangThietBi_Balo extends Fragment {

    ExpandableHeightGridView gr_hienthi_balo;
    DatabaseReference mData;
    /**
     * Kept so the exact listener added in onCreateView can be removed in onDestroyView.
     */
    ChildEventListener mListener;
    /**
     * Null before any child is received, then swapped for a new adapter each time a child is
     * added.
     */
    AdapterHienThi_TrangThietBi_Balo adapter = null;
    AdView maAdView_balo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_balo, container, false);

        maAdView_balo = view.findViewById(R.id.adView_balo);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        maAdView_balo.loadAd(adRequest1);

        // Captured by both the Firebase listener and the click listener. It is created anew per
        // view, so after view recreation it refills from scratch as existing children are
        // delivered again.
        final ArrayList<Balo> manghinhanh_balo = new ArrayList<Balo>();
        mData = FirebaseDatabase.getInstance().getReference();

        gr_hienthi_balo = view.findViewById(R.id.gr_hienthi_balo);
        // Only additions are handled: each existing child triggers onChildAdded on attach, and
        // later children trigger it as they appear. Edits, removals, moves and errors leave the
        // list untouched.
        mListener = mData.child("Balo").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Balo balo = dataSnapshot.getValue(Balo.class);
                // Copies all twelve fields of the deserialized snapshot into a new object and
                // appends it, keeping list order equal to arrival order.
                manghinhanh_balo.add(new Balo(balo.Capacity, balo.History_En,
                        balo.History_Vi, balo.Link, balo.Ten, balo.Ten_Vi, balo.Thuoctinh1, balo.Thuoctinh2,
                        balo.Thuoctinh3, balo.Thuoctinh1_Vi, balo.Thuoctinh2_Vi, balo.Thuoctinh3_Vi));
                // A new adapter is set on each child so the grid reflects the full list. With five
                // children received, the fifth call builds an adapter over all five items.
                adapter = new AdapterHienThi_TrangThietBi_Balo(getActivity(), R.layout.custom_layout_trangthietbi_balo, manghinhanh_balo);
                gr_hienthi_balo.setAdapter(adapter);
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

        // onClick GridView: Balo
        gr_hienthi_balo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the shared list at the tapped position, so position 0 passes the fields of
                // the first child that arrived.
                Intent iten = new Intent(getActivity(), Hienthi_Info_PhuKien.class);
                iten.putExtra("Capacity", manghinhanh_balo.get(position).Capacity);
                iten.putExtra("History_En", manghinhanh_balo.get(position).History_En);
                iten.putExtra("History_Vi", manghinhanh_balo.get(position).History_Vi);
                iten.putExtra("Link", manghinhanh_balo.get(position).Link);
                iten.putExtra("Ten", manghinhanh_balo.get(position).Ten);
                iten.putExtra("Ten_Vi", manghinhanh_balo.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1", manghinhanh_balo.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2", manghinhanh_balo.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3", manghinhanh_balo.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi", manghinhanh_balo.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi", manghinhanh_balo.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi", manghinhanh_balo.get(position).Thuoctinh3_Vi);
                // Passed empty on every tap from this screen.
                iten.putExtra("Vukhi", "");
                startActivity(iten);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must target the same "Balo" path used when registering; otherwise the listener stays
        // attached after the view is gone and keeps growing a list nobody shows.
        mData.child("Balo").removeEventListener(mListener);
    }
}
