/*
 * Lists records from the "Bangdanmorongthaynhanh" node of the Firebase Realtime Database in a
 * grid, with collapsible summary and guide texts and a banner ad. Tapping a record opens
 * Hienthi_Info_PhuKien with the same thirteen extra keys used for the other accessory grids, so
 * one detail screen serves them all. During onCreateView, a child listener fills a local list and
 * rebinds the grid each time, and the grid's click handler reads that list by position.
 * onDestroyView detaches the stored listener from the same node path.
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

import renrator.wikipubg.Adapter.AdapterHienThi_PhuKien_BangDanMoRongThayNhanh;
import renrator.wikipubg.Class.PhuKien.BangDanMoRongThayNhanh;
import renrator.wikipubg.Hienthi_Info_PhuKien;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_PhuKien_BangDanMoRongThayNhanh extends Fragment  {
    /**
     * Root reference. The child path "Bangdanmorongthaynhanh" is written twice, once to attach and
     * once to detach, and the two must match.
     */
    DatabaseReference mData;
    /**
     * Set when onCreateView attaches the listener. onDestroyView passes it back to
     * removeEventListener.
     */
    ChildEventListener mListener;
    /**
     * The summary body and its two toggle texts. After any click exactly one toggle is visible:
     * "_tru" while the body is shown, "_cong" while it is hidden.
     */
    TextView tv_sumary_bangdanmorongthaynhanh,tv_tdsummary_bangdanmorongthaynhanh_cong,tv_tdsummary_bangdanmorongthaynhanh_tru;
    TextView tv_guide_bangdanmorongthaynhanh,tv_tdguide_bangdanmorongthaynhanh_cong,tv_tdguide_bangdanmorongthaynhanh_tru;
    ExpandableHeightGridView gr_hienthi_bangdanmorongthaynhanh;
    /**
     * Starts null and is recreated on each added child. Nothing else holds it between callbacks.
     */
    AdapterHienThi_PhuKien_BangDanMoRongThayNhanh adapter = null;
    /**
     * Loaded once per view creation with a default AdRequest.
     */
    AdView maAdView_bangdanthaynhanhmorong;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        View view= inflater.inflate(R.layout.layout_hienthi_phukien_bangdanmorongthaynhanh,container,false);

        maAdView_bangdanthaynhanhmorong= view.findViewById(R.id.adView_bangdanthaynhanhmorong);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_bangdanthaynhanhmorong.loadAd(adRequest);

        // Local to this view creation and captured by both listeners below. Because it starts
        // empty each time, the replay of existing children after view recreation does not double
        // the entries.
        final ArrayList<BangDanMoRongThayNhanh> manghinhanh_bangdanmorongthaynhanh =new ArrayList<>();
        mData= FirebaseDatabase.getInstance().getReference();
        gr_hienthi_bangdanmorongthaynhanh=view.findViewById(R.id.gr_hienthi_bangdanmorongthaynhanh);
        tv_sumary_bangdanmorongthaynhanh=view.findViewById(R.id.tv_summary_bangdanmorongthaynhanh);
        tv_tdsummary_bangdanmorongthaynhanh_cong=view.findViewById(R.id.tv_tdsummary_bangdanmorongthaynhanh_cong);
        tv_tdsummary_bangdanmorongthaynhanh_tru=view.findViewById(R.id.tv_tdsummary_bangdanmorongthaynhanh_tru);
        tv_guide_bangdanmorongthaynhanh=view.findViewById(R.id.tv_guide_bangdanmorongthaynhanh);
        tv_tdguide_bangdanmorongthaynhanh_cong=view.findViewById(R.id.tv_tdguide_bangdanmorongthaynhanh_cong);
        tv_tdguide_bangdanmorongthaynhanh_tru=view.findViewById(R.id.tv_tdguide_bangdanmorongthaynhanh_tru);

        // Default layout shows both bodies with their "_tru" toggles. The "_cong" toggles appear
        // only after a collapse.
        tv_tdsummary_bangdanmorongthaynhanh_tru.setVisibility(View.VISIBLE);
        tv_sumary_bangdanmorongthaynhanh.setVisibility(View.VISIBLE);
        tv_tdsummary_bangdanmorongthaynhanh_cong.setVisibility(View.GONE);

        tv_tdguide_bangdanmorongthaynhanh_tru.setVisibility(View.VISIBLE);
        tv_guide_bangdanmorongthaynhanh.setVisibility(View.VISIBLE);
        tv_tdguide_bangdanmorongthaynhanh_cong.setVisibility(View.GONE);

        // Tapping "_tru" hides the summary body and swaps the toggles. The handler below undoes
        // exactly these three changes, so repeated taps alternate between the two states.
        tv_tdsummary_bangdanmorongthaynhanh_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                tv_tdsummary_bangdanmorongthaynhanh_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_bangdanmorongthaynhanh_tru.setVisibility(View.GONE);
                tv_sumary_bangdanmorongthaynhanh.setVisibility(View.GONE);
            }
        });

        tv_tdsummary_bangdanmorongthaynhanh_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                tv_tdsummary_bangdanmorongthaynhanh_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_bangdanmorongthaynhanh_cong.setVisibility(View.GONE);
                tv_sumary_bangdanmorongthaynhanh.setVisibility(View.VISIBLE);
            }
        });

        // The same collapse and expand pair for the guide section, independent of the summary
        // section's state.
        tv_tdguide_bangdanmorongthaynhanh_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                tv_tdguide_bangdanmorongthaynhanh_cong.setVisibility(View.VISIBLE);
                tv_tdguide_bangdanmorongthaynhanh_tru.setVisibility(View.GONE);
                tv_guide_bangdanmorongthaynhanh.setVisibility(View.GONE);
            }
        });

        tv_tdguide_bangdanmorongthaynhanh_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                tv_tdguide_bangdanmorongthaynhanh_tru.setVisibility(View.VISIBLE);
                tv_tdguide_bangdanmorongthaynhanh_cong.setVisibility(View.GONE);
                tv_guide_bangdanmorongthaynhanh.setVisibility(View.VISIBLE);
            }
        });

        // Attaching makes Firebase deliver every child already under the node, then each new one
        // as it arrives. Example: with five children present, onChildAdded runs five times before
        // any later additions.
        mListener = mData.child("Bangdanmorongthaynhanh").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // The snapshot is deserialized into BangDanMoRongThayNhanh, and its fields are
                // copied into a new instance appended to the shared list.
                BangDanMoRongThayNhanh bangdanmorongthaynhanh = dataSnapshot.getValue(BangDanMoRongThayNhanh.class);
                manghinhanh_bangdanmorongthaynhanh.add(new BangDanMoRongThayNhanh(bangdanmorongthaynhanh.Capacity, bangdanmorongthaynhanh.History_En, bangdanmorongthaynhanh.History_Vi, bangdanmorongthaynhanh.Link, bangdanmorongthaynhanh.Ten,
                        bangdanmorongthaynhanh.Ten_Vi,bangdanmorongthaynhanh.Thuoctinh1, bangdanmorongthaynhanh.Thuoctinh2,bangdanmorongthaynhanh.Thuoctinh3,bangdanmorongthaynhanh.Thuoctinh1_Vi,
                        bangdanmorongthaynhanh.Thuoctinh2_Vi,bangdanmorongthaynhanh.Thuoctinh3_Vi,bangdanmorongthaynhanh.Vukhi));

                // Rebinding a fresh adapter over the whole list on every callback means the grid
                // shows all records received so far. With five children the adapter is rebuilt
                // five times and ends with five cells.
                adapter = new AdapterHienThi_PhuKien_BangDanMoRongThayNhanh((getActivity()), R.layout.custom_layout_hienthiphukien_bangdanmorongthaynhanh,
                        manghinhanh_bangdanmorongthaynhanh);
                gr_hienthi_bangdanmorongthaynhanh.setAdapter((adapter));
                adapter.notifyDataSetChanged(); //adapter cập nhật lại giá trị truy vấn được của firebase
            }
            // Changes, removals, moves and errors do nothing, so entries are only ever added while
            // this view exists.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s)
            {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot)
            {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s)
            {

            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {

            }
        });

        gr_hienthi_bangdanmorongthaynhanh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // The adapter wraps the same list, so position maps straight to the record that
                // was tapped. Example: tapping the third cell reads index 2.
                Intent iten = new Intent(getActivity(), Hienthi_Info_PhuKien.class);

                // Keys equal the record's field names and match those sent by the other accessory
                // grid, so the detail screen reads both kinds of records the same way.
                iten.putExtra("Capacity",manghinhanh_bangdanmorongthaynhanh.get(position).Capacity);
                iten.putExtra("History_En",manghinhanh_bangdanmorongthaynhanh.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_bangdanmorongthaynhanh.get(position).History_Vi);
                iten.putExtra("Link",manghinhanh_bangdanmorongthaynhanh.get(position).Link);
                iten.putExtra("Ten",manghinhanh_bangdanmorongthaynhanh.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_bangdanmorongthaynhanh.get(position).Ten_Vi);
                iten.putExtra("Thuoctinh1",manghinhanh_bangdanmorongthaynhanh.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh2",manghinhanh_bangdanmorongthaynhanh.get(position).Thuoctinh2);
                iten.putExtra("Thuoctinh3",manghinhanh_bangdanmorongthaynhanh.get(position).Thuoctinh3);
                iten.putExtra("Thuoctinh1_Vi",manghinhanh_bangdanmorongthaynhanh.get(position).Thuoctinh1_Vi);
                iten.putExtra("Thuoctinh2_Vi",manghinhanh_bangdanmorongthaynhanh.get(position).Thuoctinh2_Vi);
                iten.putExtra("Thuoctinh3_Vi",manghinhanh_bangdanmorongthaynhanh.get(position).Thuoctinh3_Vi);
                iten.putExtra("Vukhi",manghinhanh_bangdanmorongthaynhanh.get(position).Vukhi);

                startActivity(iten);
            }
        });
        return view;
    }

    /**
     * Removing the listener when the view is destroyed ends callbacks that would otherwise keep
     * appending to the list and resetting the adapter on a detached grid.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mData.child("Bangdanmorongthaynhanh").removeEventListener(mListener);
    }
}
