/*
 * Shows a grid of ChiTiet_Mechanic records from the "Cachchoi" database node under a banner ad. A
 * child listener appends each record to a list captured by onCreateView and rebinds the grid. A
 * grid click passes the tapped record's five fields to Hienthi_ChiTiet_Mechanic. onDestroyView
 * removes the listener registered in onCreateView.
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

import renrator.wikipubg.Adapter.AdapterHienThi_Mechanic;
import renrator.wikipubg.Class.PhuKien.ChiTiet_Mechanic;
import renrator.wikipubg.Hienthi_ChiTiet_Mechanic;
import renrator.wikipubg.R;

import java.util.ArrayList;

/**
 * The adapter and listener are created in onCreateView. The listener is released in onDestroyView.
 */
public class FragmentHienThi_Mechanic extends Fragment {
    AdapterHienThi_Mechanic adapter=null;
    ExpandableHeightGridView gr_hienthi_mechanic;
    DatabaseReference mData;
    /**
     * Held so the exact registered instance can be removed later.
     */
    ChildEventListener mListener;
    AdView maAdView_mechanic;
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_mechanic,container,false);

        maAdView_mechanic = view.findViewById(R.id.adView_mechanic);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_mechanic.loadAd(adRequest);

        // Shared by the data listener and the click handler. Grid positions equal list indices
        // because items are only appended.
        final ArrayList<ChiTiet_Mechanic> manghinhanh_mechanic = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_mechanic = view.findViewById(R.id.gr_hienthi_mechanic);

        // Runs once per existing child of "Cachchoi" and then for each child added later.
        mListener = mData.child("Cachchoi").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                ChiTiet_Mechanic mechanic = dataSnapshot.getValue(ChiTiet_Mechanic.class);
                // The mapped snapshot is copied field by field into a new ChiTiet_Mechanic. The
                // constructor takes History_En first and Ten_Vi last.
                manghinhanh_mechanic.add(new ChiTiet_Mechanic(mechanic.History_En,mechanic.History_Vi,mechanic.Link,mechanic.Ten,mechanic.Ten_Vi));

                // Rebuilt over the full list on each addition, so after n children the grid shows
                // n items.
                adapter = new AdapterHienThi_Mechanic(getActivity(),R.layout.custom_layout_mechanic,manghinhanh_mechanic);
                gr_hienthi_mechanic.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // The remaining callbacks are empty, so changes, removals, moves and cancellation do
            // not touch the list.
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
        gr_hienthi_mechanic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Extras use the record's field names as keys.
                Intent iten = new Intent(getActivity(),Hienthi_ChiTiet_Mechanic.class);
                iten.putExtra("History_En",manghinhanh_mechanic.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_mechanic.get(position).History_Vi);
                iten.putExtra("Link",manghinhanh_mechanic.get(position).Link);
                iten.putExtra("Ten",manghinhanh_mechanic.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_mechanic.get(position).Ten_Vi);
                startActivity(iten);
            }
        });
        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same path and listener instance as the registration, so callbacks stop once the
        // view is gone.
        mData.child("Cachchoi").removeEventListener(mListener);
    }
}
