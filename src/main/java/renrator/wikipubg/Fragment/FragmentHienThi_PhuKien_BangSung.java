/*
 * Lists the items under the "Bangsung" node of the Firebase Realtime Database in a grid, below a
 * banner ad and two collapsible text blocks. Setup happens in onCreateView: the ad is loaded, the
 * views are looked up, and a ChildEventListener is attached. Each child that arrives is appended
 * to a list shared by the listener and the click handler, and the grid's adapter is rebuilt over
 * that list. A tapped item is forwarded, field by field, to Hienthi_Info_PhuKien. onDestroyView
 * unregisters the listener.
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

import renrator.wikipubg.Adapter.AdapterHienThi_PhuKien_BangSung;
import renrator.wikipubg.Class.PhuKien.BangSung;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_PhuKien_BangSung extends Fragment {

    ExpandableHeightGridView gr_hienthi_bangsung;
    DatabaseReference mData;
    /**
     * Holds the registered listener so it can be passed to removeEventListener later.
     */
    ChildEventListener mListener;
    AdView maAdView_bangsung;
    /**
     * Null before any child arrives, then replaced on each arrival.
     */
    AdapterHienThi_PhuKien_BangSung adapter = null;
    TextView tv_tdsummary_bangsung_cong, tv_tdsummary_bangsung_tru, tv_sumary_bangsung;
    TextView tv_tdguide_bangsung_cong, tv_tdguide_bangsung_tru, tv_guide_bangsung;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only for layout parameters. Attaching is left to the fragment
        // manager.
        final View view = inflater.inflate(R.layout.layout_hienthi_phukien_bangsung,container,false);
        maAdView_bangsung = view.findViewById(R.id.adView_bangsung);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_bangsung.loadAd(adRequest);
        // Created per view, so a recreated view begins with no items until Firebase replays the
        // existing children.
        final ArrayList<BangSung> manghinhanh_bangsung = new ArrayList<>();

        // The "Bangsung" child of this reference is used both to attach the listener and to detach
        // it.
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_bangsung = view.findViewById(R.id.gr_hienthi_bangsung);
        tv_sumary_bangsung = view.findViewById(R.id.tv_summary_bangsung);
        tv_tdsummary_bangsung_cong = view.findViewById(R.id.tv_tdsummary_bangsung_cong);
        tv_tdsummary_bangsung_tru = view.findViewById(R.id.tv_tdsummary_bangsung_tru);

        tv_guide_bangsung = view.findViewById(R.id.tv_guide_bangsung);
        tv_tdguide_bangsung_cong = view.findViewById(R.id.tv_tdguide_bangsung_cong);
        tv_tdguide_bangsung_tru = view.findViewById(R.id.tv_tdguide_bangsung_tru);

        // The summary and guide texts start expanded, each showing only its "tru" toggle.
        tv_tdsummary_bangsung_tru.setVisibility(View.VISIBLE);tv_sumary_bangsung.setVisibility(View.VISIBLE);tv_tdsummary_bangsung_cong.setVisibility(View.GONE);
        tv_tdguide_bangsung_tru.setVisibility(View.VISIBLE);tv_guide_bangsung.setVisibility(View.VISIBLE);tv_tdguide_bangsung_cong.setVisibility(View.GONE);

        // Collapses the summary: the "tru" toggle and the text are hidden, and the "cong" toggle
        // appears in their place.
        tv_tdsummary_bangsung_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_bangsung_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_bangsung_tru.setVisibility(View.GONE);
                tv_sumary_bangsung.setVisibility(View.GONE);
            }
        });
        // Expands the summary again, returning to the starting visibility.
        tv_tdsummary_bangsung_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdsummary_bangsung_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_bangsung_cong.setVisibility(View.GONE);
                tv_sumary_bangsung.setVisibility(View.VISIBLE);
            }
        });

        // The guide toggles work the same way and do not affect the summary.
        tv_tdguide_bangsung_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_bangsung_cong.setVisibility(View.VISIBLE);
                tv_tdguide_bangsung_tru.setVisibility(View.GONE);
                tv_guide_bangsung.setVisibility(View.GONE);
            }
        });
        tv_tdguide_bangsung_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_bangsung_tru.setVisibility(View.VISIBLE);
                tv_tdguide_bangsung_cong.setVisibility(View.GONE);
                tv_guide_bangsung.setVisibility(View.VISIBLE);
            }
        });
        // Firebase first delivers each existing child through onChildAdded, then keeps delivering
        // new ones until the listener is removed.
        mListener = mData.child("Bangsung").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                // Fills BangSung's fields from the snapshot keys of the same name.
                BangSung bangsung = dataSnapshot.getValue(BangSung.class);

                // Positional copy: the arguments must follow the BangSung constructor's parameter
                // order.
                manghinhanh_bangsung.add(new BangSung(
                        bangsung.Capacity
                        ,bangsung.History_En,bangsung.History_Vi
                        ,bangsung.Link
                        ,bangsung.Ten,bangsung.Ten_Vi
                        ,bangsung.Thuoctinh1,bangsung.Thuoctinh2,bangsung.Thuoctinh3
                        ,bangsung.Thuoctinh1_Vi,bangsung.Thuoctinh2_Vi,bangsung.Thuoctinh3_Vi
                        ,bangsung.Vukhi
                ));

                // A fresh adapter wraps the same growing list each time. After the third child,
                // the grid shows three items from the third adapter.
                adapter = new AdapterHienThi_PhuKien_BangSung(getActivity(),R.layout.custom_layout_hienthiphukien_bangsung,manghinhanh_bangsung);
                gr_hienthi_bangsung.setAdapter(adapter);

                adapter.notifyDataSetChanged();

            }

            // Edits, removals and moves of children are ignored, so the list keeps whatever was
            // added.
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

        // Position indexes the same list that backs the adapter, so cell n maps to the (n+1)th
        // child received.
        gr_hienthi_bangsung.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every field of the tapped item is sent as a String-keyed extra under its own
                // field name.
                Intent iten = new Intent(getActivity(),Hienthi_Info_PhuKien.class);
                iten.putExtra("Capacity",manghinhanh_bangsung.get(position).Capacity);
                iten.putExtra("History_En",manghinhanh_bangsung.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_bangsung.get(position).History_Vi);
                iten.putExtra("Link",manghinhanh_bangsung.get(position).Link);
                iten.putExtra("Ten",manghinhanh_bangsung.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_bangsung.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1",manghinhanh_bangsung.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2",manghinhanh_bangsung.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3",manghinhanh_bangsung.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi",manghinhanh_bangsung.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi",manghinhanh_bangsung.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi",manghinhanh_bangsung.get(position).Thuoctinh3_Vi);
                iten.putExtra("Vukhi",manghinhanh_bangsung.get(position).Vukhi);
                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops callbacks into a list and views that belong to a destroyed view.
        mData.child("Bangsung").removeEventListener(mListener);
    }
}
