/*
 * Fills a grid from the database children under "Quanao" as each one arrives, with a banner ad
 * above it. The listener added in onCreateView appends each new child to a list owned by that view
 * and rebinds the grid. onDestroyView removes that same listener. Only additions reach the grid;
 * changed, removed or moved children leave it as it was.
 */
package renrator.wikipubg.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightGridView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import renrator.wikipubg.Adapter.AdapterHienThi_TrangThietBi_QuanAo;
import renrator.wikipubg.Class.PhuKien.QuanAo;
import renrator.wikipubg.R;

import java.util.ArrayList;

/**
 * Grid of the "Quanao" node's children: name, image and capacity. QuanAo has no detail fields, so
 * a tap opens no detail screen.
 */
public class FragmentHienThi_TrangThietBi_QuanAo extends Fragment {

    ExpandableHeightGridView gr_hienthi_quanao;
    DatabaseReference mData;
    ChildEventListener mListener;
    AdapterHienThi_TrangThietBi_QuanAo adapter = null;
    AdView maAdView_quanao;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_quanao, container, false);

        maAdView_quanao = view.findViewById(R.id.adView_quanao);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        maAdView_quanao.loadAd(adRequest1);

        // Local to this call, so each new view starts with an empty list that the listener below
        // fills in arrival order.
        final ArrayList<QuanAo> manghinhanh_quanao = new ArrayList<QuanAo>();
        mData = FirebaseDatabase.getInstance().getReference();

        gr_hienthi_quanao = view.findViewById(R.id.gr_hienthi_quanao);
        // The returned listener is kept so onDestroyView can detach exactly this one from the same
        // path.
        mListener = mData.child("Quanao").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Firebase maps the child's keys onto QuanAo's fields by name, so a key spelled
                // differently in the database stays unset.
                QuanAo quanao = dataSnapshot.getValue(QuanAo.class);
                manghinhanh_quanao.add(new QuanAo(quanao.Capacity, quanao.Link, quanao.Ten, quanao.Ten_Vi));
                // A fresh adapter over the whole list is built and set for every child, so the
                // grid always shows all children received so far.
                adapter = new AdapterHienThi_TrangThietBi_QuanAo(getActivity(), R.layout.custom_layout_trangthietbi_quanao, manghinhanh_quanao);
                gr_hienthi_quanao.setAdapter(adapter);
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

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must name the same "Quanao" path and listener that onCreateView registered. Otherwise
        // callbacks keep arriving after the view is gone and build adapters for a detached grid.
        mData.child("Quanao").removeEventListener(mListener);
    }
}
