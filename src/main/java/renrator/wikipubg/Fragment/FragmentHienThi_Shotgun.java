/*
 * Shows a grid of shotgun entries read from the "Shotgun" node of the Firebase Realtime Database,
 * with two collapsible text sections and a banner ad. onCreateView wires everything. A child
 * listener fills a list that is local to that call, and the grid's adapter is rebuilt over that
 * list. Tapping a grid cell sends that entry's fields to Hienthi_Info_VuKhi as Intent extras.
 * onDestroyView detaches the listener that onCreateView stored in mListener, so the two calls must
 * run in that order.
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

import renrator.wikipubg.Adapter.AdapterHienThi_Shotgun;
import renrator.wikipubg.Class.Vukhi_sungong.Shotgun;
import renrator.wikipubg.Hienthi_Info_VuKhi;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_Shotgun extends Fragment {

    /**
     * Each section (summary, guide) has a body text and two header labels. The "tru" label is
     * shown while the body is open and the "cong" label while it is closed, so exactly one of each
     * pair is visible.
     */
    TextView tv_tdsummary_shotgun_cong,tv_tdsummary_shotgun_tru,tv_sumary_shotgun,
            tv_guide_shotgun,tv_tdguide_shotgun_tru,tv_tdguide_shotgun_cong;
    ExpandableHeightGridView gr_hienthi_shotgun;
    AdView maAdView_shotgun;
    /**
     * Replaced by a new adapter on every added child, so it only ever points at the latest one.
     */
    AdapterHienThi_Shotgun adapter = null;
    DatabaseReference mData;
    /**
     * Kept so onDestroyView can detach the same listener object from the "Shotgun" path.
     */
    ChildEventListener mListener;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_shotgun,container,false);
        // Final so the anonymous listeners can capture it. A fresh list is made on every view
        // creation, and Firebase then replays all existing children into it, so entries are not
        // duplicated across recreations.
        final ArrayList<Shotgun> manghinhanh_shotgun = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_shotgun = view.findViewById(R.id.gr_hienthi_shotgun);
        tv_sumary_shotgun = view.findViewById(R.id.tv_summary_shotgun);
        tv_tdsummary_shotgun_cong = view.findViewById(R.id.tv_tdsummary_shotgun_cong);
        tv_tdsummary_shotgun_tru = view.findViewById(R.id.tv_tdsummary_shotgun_tru);
        tv_guide_shotgun = view.findViewById(R.id.tv_guide_shotgun);
        tv_tdguide_shotgun_cong = view.findViewById(R.id.tv_tdguide_shotgun_cong);
        tv_tdguide_shotgun_tru = view.findViewById(R.id.tv_tdguide_shotgun_tru);
        // Start state has both sections open: the "tru" label and the body are visible, and the
        // "cong" label is gone.
        tv_tdsummary_shotgun_tru.setVisibility(View.VISIBLE);
        tv_sumary_shotgun.setVisibility(View.VISIBLE);
        tv_tdsummary_shotgun_cong.setVisibility(View.GONE);
        tv_tdguide_shotgun_tru.setVisibility(View.VISIBLE);
        tv_guide_shotgun.setVisibility(View.VISIBLE);
        tv_tdguide_shotgun_cong.setVisibility(View.GONE);


        maAdView_shotgun = view.findViewById(R.id.adView_shotgun);
        // A default request is built and loaded once each time the view is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_shotgun.loadAd(adRequest);

        //Xử lí UI
        tv_tdsummary_shotgun_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapse: swap to the "cong" label and hide the summary body.
                tv_tdsummary_shotgun_cong.setVisibility(View.VISIBLE);
                tv_tdsummary_shotgun_tru.setVisibility(View.GONE);
                tv_sumary_shotgun.setVisibility(View.GONE);

            }
        });
        tv_tdsummary_shotgun_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expand: restores the start state of the summary section.
                tv_tdsummary_shotgun_tru.setVisibility(View.VISIBLE);
                tv_tdsummary_shotgun_cong.setVisibility(View.GONE);
                tv_sumary_shotgun.setVisibility(View.VISIBLE);
            }
        });

        tv_tdguide_shotgun_tru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide section uses the same collapse/expand swap as the summary, driven by
                // its own label pair.
                tv_tdguide_shotgun_cong.setVisibility(View.VISIBLE);
                tv_tdguide_shotgun_tru.setVisibility(View.GONE);
                tv_guide_shotgun.setVisibility(View.GONE);
            }
        });

        tv_tdguide_shotgun_cong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tdguide_shotgun_tru.setVisibility(View.VISIBLE);
                tv_tdguide_shotgun_cong.setVisibility(View.GONE);
                tv_guide_shotgun.setVisibility(View.VISIBLE);
            }
        });

        //Hiện dữ liệu File Json
        mListener = mData.child("Shotgun").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Firebase calls this once for each child already under "Shotgun" when the
                // listener attaches, then again for each later addition. The snapshot is mapped to
                // Shotgun and its eleven fields are copied into a new Shotgun appended to the
                // list, so list order follows arrival order.
                Shotgun shotgun = dataSnapshot.getValue(Shotgun.class);
                manghinhanh_shotgun.add(new Shotgun(shotgun.Ten,shotgun.Link,shotgun.Dame,shotgun.Ammo,
                        shotgun.Attachment,shotgun.Firerate,shotgun.Magazine,shotgun.Range,shotgun.Stability,
                        shotgun.History_En,shotgun.History_Vi));
                // The grid gets a new adapter over the whole list each time. setExpanded(true)
                // makes the grid measure to the full height of its items instead of scrolling
                // inside its parent.
                adapter = new AdapterHienThi_Shotgun(getActivity(),R.layout.custom_layout_shotgun, manghinhanh_shotgun);
                gr_hienthi_shotgun.setAdapter(adapter);
                gr_hienthi_shotgun.setExpanded(true);
                adapter.notifyDataSetChanged();
            }

            // Changes, removals, moves and cancellation do nothing here. While this view lives,
            // the list only grows and never reflects edits or deletions.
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

        //Lệnh click vào grideview
        gr_hienthi_shotgun.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Chuyển màn hình và Gửi dữ liệu lên màn hình thông tin vũ khí
                Intent iten = new Intent(getActivity(),Hienthi_Info_VuKhi.class);
                // position indexes the same list the adapter displays, so the tapped cell and the
                // sent entry match. Both "Ten" and "Ten_Vi" carry the Ten value.
                iten.putExtra("Ten",manghinhanh_shotgun.get(position).Ten);
                iten.putExtra("Ten_Vi",manghinhanh_shotgun.get(position).Ten);
                iten.putExtra("Link",manghinhanh_shotgun.get(position).Link);
                iten.putExtra("Dame",manghinhanh_shotgun.get(position).Dame);
                iten.putExtra("Ammo",manghinhanh_shotgun.get(position).Ammo);
                iten.putExtra("Attachment",manghinhanh_shotgun.get(position).Attachment);
                iten.putExtra("Firerate",manghinhanh_shotgun.get(position).Firerate);
                iten.putExtra("Magazine",manghinhanh_shotgun.get(position).Magazine);
                iten.putExtra("Range",manghinhanh_shotgun.get(position).Range);
                iten.putExtra("Stability",manghinhanh_shotgun.get(position).Stability);
                iten.putExtra("History_En",manghinhanh_shotgun.get(position).History_En);
                iten.putExtra("History_Vi",manghinhanh_shotgun.get(position).History_Vi);
                startActivity(iten);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops later child events from appending to the list and resetting the
        // adapter on a grid whose view is gone. The path string must stay identical to the one
        // used when attaching.
        mData.child("Shotgun").removeEventListener(mListener);
    }
}
