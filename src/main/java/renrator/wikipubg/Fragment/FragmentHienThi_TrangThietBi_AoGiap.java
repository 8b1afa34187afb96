/*
 * Shows the items stored under the "Aogiap" node of the Firebase Realtime Database in a grid and
 * opens Hienthi_Info_PhuKien when one is tapped. onCreateView loads a banner ad and creates a list
 * local to this view. It then registers a child listener that appends each incoming child to that
 * list and rebinds the grid adapter. The click handler reads the same list, so grid positions and
 * list indices line up. onDestroyView detaches the listener and depends on mData and mListener
 * having been set by onCreateView.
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

import renrator.wikipubg.Adapter.AdapterHienThi_TrangThietBi_AoGiap;
import renrator.wikipubg.Class.PhuKien.AoGiap;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_TrangThietBi_AoGiap extends Fragment {

    ExpandableHeightGridView gr_hienthi_aogiap;
    /**
     * Stays null until the first child arrives and is then replaced by a new adapter on every
     * added child.
     */
    AdapterHienThi_TrangThietBi_AoGiap adapter = null;
    DatabaseReference mData;
    /**
     * Held so onDestroyView can detach exactly the listener that onCreateView attached.
     */
    ChildEventListener mListener;
    AdView maAdView_aogiap;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_aogiap, container, false);

        maAdView_aogiap = view.findViewById(R.id.adView_aogiap);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        maAdView_aogiap.loadAd(adRequest1);

        // Final so both anonymous listeners share it. A fresh list on each onCreateView means a
        // recreated view starts empty and is refilled as Firebase replays the existing children to
        // the new listener.
        final ArrayList<AoGiap> manghinhanh_aogiap = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();

        gr_hienthi_aogiap = view.findViewById(R.id.gr_hienthi_aogiap);
        // Firebase calls onChildAdded once for every existing child when the listener attaches and
        // again for each later addition. The other four callbacks are empty, so the grid only ever
        // grows while this view lives.
        mListener = mData.child("Aogiap").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                AoGiap aogiap = dataSnapshot.getValue(AoGiap.class);
                // Builds a new object from the twelve fields of the deserialized one and appends
                // it, so list order follows the order in which children arrive.
                manghinhanh_aogiap.add(new AoGiap(aogiap.Capacity, aogiap.History_En,
                        aogiap.History_Vi, aogiap.Link, aogiap.Ten, aogiap.Ten_Vi, aogiap.Thuoctinh1,
                        aogiap.Thuoctinh2, aogiap.Thuoctinh3, aogiap.Thuoctinh1_Vi, aogiap.Thuoctinh2_Vi,
                        aogiap.Thuoctinh3_Vi));
                // Recreating and re-setting the adapter on each child makes the grid show the
                // whole list so far. For example, after the third child the adapter wraps three
                // items at indices 0 to 2.
                adapter = new AdapterHienThi_TrangThietBi_AoGiap(getActivity(), R.layout.custom_layout_trangthietbi_aogiap, manghinhanh_aogiap);
                gr_hienthi_aogiap.setAdapter(adapter);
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

        // onClick GridView: Aogiap
        gr_hienthi_aogiap.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the shared list directly, so tapping the third cell
                // (position 2) sends the fields of the third child received.
                Intent iten = new Intent(getActivity(), Hienthi_Info_PhuKien.class);
                iten.putExtra("Capacity", manghinhanh_aogiap.get(position).Capacity);
                iten.putExtra("History_En", manghinhanh_aogiap.get(position).History_En);
                iten.putExtra("History_Vi", manghinhanh_aogiap.get(position).History_Vi);
                iten.putExtra("Link", manghinhanh_aogiap.get(position).Link);
                iten.putExtra("Ten", manghinhanh_aogiap.get(position).Ten);
                iten.putExtra("Ten_Vi", manghinhanh_aogiap.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1", manghinhanh_aogiap.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2", manghinhanh_aogiap.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3", manghinhanh_aogiap.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi", manghinhanh_aogiap.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi", manghinhanh_aogiap.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi", manghinhanh_aogiap.get(position).Thuoctinh3_Vi);
                // Always sent as an empty string from this screen, so the detail activity still
                // finds the key.
                iten.putExtra("Vukhi", "");
                startActivity(iten);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same "Aogiap" path as the registration. Without this call the listener would
        // keep appending to a list whose grid no longer exists.
        mData.child("Aogiap").removeEventListener(mListener);
    }
}
