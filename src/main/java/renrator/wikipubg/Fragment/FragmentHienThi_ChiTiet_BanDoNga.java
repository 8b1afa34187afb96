/*
 * Shows a grid of map-area records read from the database node "Bando", plus a banner ad.
 * onCreateView starts the ad, attaches a child listener that appends each record to a list and
 * rebinds the grid, and sets an item click that opens Hienthi_ChiTiet_KhuVuc_BanDoNga with that
 * record's fields. onDestroyView detaches the listener saved in mListener, which onCreateView must
 * have set.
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

import renrator.wikipubg.Adapter.AdapterHienThi_ChiTiet_BanDoNga;
import renrator.wikipubg.Class.PhuKien.ChiTiet_BanDoNga;
import renrator.wikipubg.Hienthi_ChiTiet_KhuVuc_BanDoNga;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_ChiTiet_BanDoNga extends Fragment {
    DatabaseReference mData;
    ChildEventListener mListener;
    ExpandableHeightGridView gr_hienthi_chitietbandonga;
    AdapterHienThi_ChiTiet_BanDoNga adapter=null;
    AdView maAdView_chitietkhuvuc;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_chitiet_bandonga,container,false);
        maAdView_chitietkhuvuc = view.findViewById(R.id.adView_chitietkhuvuc);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_chitietkhuvuc.loadAd(adRequest);
        // The listener and the click handler share this list. Grid positions index it because
        // every adapter wraps this same list.
        final ArrayList<ChiTiet_BanDoNga> manghinhanh_chitiet= new ArrayList<ChiTiet_BanDoNga>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_chitietbandonga= view.findViewById(R.id.gr_hienthi_chitietbandonga);
        // This is called once for each existing child and then for each new one. The other events
        // do not alter the list.
        mListener = mData.child("Bando").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                ChiTiet_BanDoNga chitietbando = dataSnapshot.getValue(ChiTiet_BanDoNga.class);
                // Only four fields are copied into the new record: the name, the link and the two
                // history texts.
                manghinhanh_chitiet.add(new ChiTiet_BanDoNga(chitietbando.Ten,chitietbando.Link,chitietbando.History_En, chitietbando.History_Vi));
                // Each addition rebuilds the adapter over the whole list and resets it on the
                // grid, so the grid always shows every record received so far.
                adapter = new AdapterHienThi_ChiTiet_BanDoNga(getActivity(),R.layout.custom_layout_hienthichitiet_bandonga,manghinhanh_chitiet);
                gr_hienthi_chitietbandonga.setAdapter(adapter);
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
        gr_hienthi_chitietbandonga.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Extras are read from the tapped record by position. The list and the grid stay
                // in step because both change only in onChildAdded.
                Intent iten = new Intent(getActivity(),Hienthi_ChiTiet_KhuVuc_BanDoNga.class);
                iten.putExtra("Ten",manghinhanh_chitiet.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_chitiet.get(position).Ten);
                iten.putExtra("Link",manghinhanh_chitiet.get(position).Link);
                iten.putExtra("History_En",manghinhanh_chitiet.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_chitiet.get(position).History_Vi);
                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener from the same "Bando" path so no callback runs against the
        // destroyed view or its grid.
        mData.child("Bando").removeEventListener(mListener);
    }
}
